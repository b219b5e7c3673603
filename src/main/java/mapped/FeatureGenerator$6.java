/*
 * Builds a Binding from a data source by copying its properties into an insertion-ordered map and
 * dropping the sort entry unless the sort key is NONE. It then combines the ResourceId matched
 * from the source's lookup key with a layout made from those properties.
 */
package mapped;

import com.google.common.collect.Maps;

import java.util.Map;

class FeatureGenerator$6 extends Function2 {
    final FeatureGenerator generator;

    FeatureGenerator$6(FeatureGenerator generator) {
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
