/*
 * Pairs a two-way key/value map with an index table of values, giving access by key, by value, or
 * by position. putIndexed records the value at its index before storing the key/value pair;
 * reverse lookups read the inverse view, while positional access and iteration use only
 * indexTable.
 */
package mapped;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Iterator;
import java.util.Map;

public class BiIndexMap extends BaseMap implements ItemIterable {

    protected final IndexTable indexTable = new IndexTable();
    /**
     * A live Guava view, so later puts show up here; the cast needs the inherited map to already
     * be a BiMap when this initializer runs, which is after the superclass constructor.
     */
    protected final Map inverseMap = ((BiMap) map).inverse();

    public void putIndexed(Object[] args) {
        int index = (int) args[0];
        Object key = args[1];
        Object value = args[2];
        Object[] addArgs = {value, index};
        this.indexTable.add(addArgs);
        Object[] putArgs = {key, value};
        this.put(putArgs);
    }

    @Override
    protected Map createMap(Object[] args) {
        return HashBiMap.create();
    }

    @Override
    public Object lookup(Object[] args) {
        Object key = args[0];
        Object[] lookupArgs = {key};
        return super.lookup(lookupArgs);
    }

    public Object getByKey(Object[] args) {
        Object value = args[0];
        return this.inverseMap.get(value);
    }

    @Override
    public boolean containsEntry(Object[] args) {
        Object key = args[0];
        Object[] containsArgs = {key};
        return super.containsEntry(containsArgs);
    }

    public int indexOf(Object[] args) {
        Object value = args[0];
        Object[] indexArgs = {value};
        return this.indexTable.indexOf(indexArgs);
    }

    public Object getAt(Object[] args) {
        int index = (int) args[0];
        Object[] getArgs = {index};
        return this.indexTable.getAt(getArgs);
    }

    @Override
    public Iterator iterator() {
        return this.indexTable.iterator();
    }
}
