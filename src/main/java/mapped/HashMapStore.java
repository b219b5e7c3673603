/*
 * Keys each WeightedPool by the Attribute its getWorld returns, and keeps a handle on the created
 * map so it can be cleared.
 */
package mapped;

import com.google.common.collect.Maps;

import java.util.Map;

public class HashMapStore extends BaseMap {

    private Map backingMap;

    @Override
    protected Map createMap(Object[] args) {
        this.backingMap = Maps.newHashMap();
        return this.backingMap;
    }

    public void addEntry(Object[] args) {
        WeightedPool pool = (WeightedPool) args[0];
        Attribute key = pool.getWorld(new Object[0]);
        Object[] putArgs = {key, pool};
        this.put(putArgs);
    }

    public void clearEntries(Object[] args) {
        // Needs createMap to have run first; until then backingMap is null.
        this.backingMap.clear();
    }
}
