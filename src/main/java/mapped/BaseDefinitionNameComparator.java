/*
 * Orders BaseDefinition objects alphabetically by their names, ignoring letter case; compare packs
 * its two arguments into an array and hands them to compareByName.
 */
package mapped;

import java.util.Comparator;

final class BaseDefinitionNameComparator implements Comparator<BaseDefinition>
{
    public int compareByName(final Object[] args) {
        final BaseDefinition definition1 = (BaseDefinition) args[0];
        final BaseDefinition definition2 = (BaseDefinition) args[1];
        // Names that differ only in letter case compare as equal and return 0.
        return definition1.getName(new Object[0]).compareToIgnoreCase(definition2.getName(new Object[0]));
    }

    @Override
    public int compare(final BaseDefinition definition1, final BaseDefinition baseDefinition) {
        return compareByName(new Object[]{definition1, baseDefinition});
    }
}
