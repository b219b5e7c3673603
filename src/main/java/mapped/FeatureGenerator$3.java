/*
 * Turns a data source into a Binding. It copies the source's property map in insertion order and
 * removes the sort entry whenever the sort key is anything other than NONE. It then pairs the
 * ResourceId that BlockState.BLOCK_MATCHER returns for the source's lookup key with a layout built
 * from the remaining properties.
 */
package mapped;

import com.google.common.collect.Maps;

import java.util.Map;

class FeatureGenerator$3 extends Function2 {
    final FeatureGenerator generator;

    FeatureGenerator$3(FeatureGenerator generator) {
        this.generator = generator;
    }

    @Override
    protected Binding apply(Object[] objects) {
        DataSource2 source = (DataSource2) objects[0];
        Map properties = Maps.newLinkedHashMap(source.toMap(new Object[0]));
        if (source.sortKey(new Object[]{ConfigKeys.SORT_PROPERTY}) != Direction.NONE) {
            properties.remove(ConfigKeys.SORT_ENTRY);
        }

        return new Binding((ResourceId) BlockState.BLOCK_MATCHER.getByKey(new Object[]{source.lookup(new Object[0])}), this.createLayout(new Object[]{properties}));
    }
}
