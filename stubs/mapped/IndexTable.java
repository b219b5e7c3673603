// Stand-in for the engine's int index table: values stored at int indices, found back by identity; getIndices() is a static obfuscation leftover.
package mapped;

import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IndexTable implements Iterable {
    private static int[] indices = new int[0];
    private final Map<Object, Integer> indexByValue = new IdentityHashMap<>();
    private final List<Object> values = new ArrayList<>();

    /** value, index. */
    public void add(Object[] args) {
        Object value = args[0];
        int index = (Integer) args[1];
        this.indexByValue.put(value, index);
        while (this.values.size() <= index) {
            this.values.add(null);
        }
        this.values.set(index, value);
    }

    /** value: its index, or -1. */
    public int indexOf(Object[] args) {
        Integer index = this.indexByValue.get(args[0]);
        return index == null ? -1 : index;
    }

    /** index: the value there, or null. */
    public Object getAt(Object[] args) {
        int index = (Integer) args[0];
        return index >= 0 && index < this.values.size() ? this.values.get(index) : null;
    }

    /** The values in index order, gaps skipped. */
    @Override
    public Iterator iterator() {
        return Iterators.filter(this.values.iterator(), Objects::nonNull);
    }

    public static int[] getIndices() {
        return indices;
    }
}
