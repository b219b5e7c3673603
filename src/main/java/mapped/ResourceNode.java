/*
 * Contract for a comparable node: it has a display name, a description, lists of children and
 * items, a load step that may throw LoadException, and ready and active checks.
 */
package mapped;

import java.util.List;

public interface ResourceNode extends Comparable {
    String getDisplayName(Object[] args);

    String getDescription(Object[] args);

    List getChildren(Object[] args);

    void load(Object[] args) throws LoadException;

    boolean isReady(Object[] args);

    List getItems(Object[] args);

    boolean isActive(Object[] args);
}
