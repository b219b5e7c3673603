/*
 * Wraps a replaceable Atlas2 reference and forwards most calls to it, turning PartMode results
 * into ValueWrapper objects on the way out. setSlots and replaceFromSlot swap the wrapped Atlas2
 * in place and return this, so chained calls keep working on the same wrapper. Equality, hashing
 * and text all come from the wrapped Atlas2.
 */
package mapped;

import java.util.ArrayList;
import java.util.List;

public class SlotWrapper {
    private Atlas2 slots;

    public SlotWrapper(Atlas2 parts) {
        // There is no null check, so a null parts makes every forwarding method throw
        // NullPointerException.
        this.slots = parts;
    }

    public SlotWrapper setSlots(Object[] args) {
        this.slots = (Atlas2)args[0];
        return this;
    }

    public Atlas2 getSlots(Object[] args) {
        return this.slots;
    }

    public void reset(Object[] args) {
        this.slots.reset(new Object[0]);
    }

    public int getAt(Object[] args) {
        int index = (int)args[0];
        return this.slots.getAt(new Object[]{index});
    }

    public int size(Object[] args) {
        return this.slots.size(new Object[0]);
    }

    public boolean isEmpty(Object[] args) {
        return this.slots.isEmpty(new Object[0]);
    }

    public boolean contains(Object[] args) {
        int index = (int)args[0];
        return this.slots.contains(new Object[]{index});
    }

    public ValueWrapper getEntry(Object[] args) {
        int key = (int)args[0];
        // Each call builds a new ValueWrapper, so two lookups of the same key give distinct
        // wrapper objects.
        PartMode part = this.slots.getEntry(new Object[]{key});
        return new ValueWrapper(part);
    }

    public SlotWrapper replaceFromSlot(Object[] args) {
        ValueWrapper part = (ValueWrapper)args[0];
        // Unwraps the ValueWrapper to its target before passing it to Atlas2, then stores the
        // returned Atlas2 in place of the current one.
        Atlas2 parts = this.slots.replaceFromSlot(new Object[]{part.getTarget(new Object[0])});
        return setSlots(new Object[]{parts});
    }

    public int count(Object[] args) {
        return this.slots.count(new Object[0]);
    }

    public List toList(Object[] args) {
        Entity[] entities = EntityTable.getEntities();
        List<ValueWrapper> partsList = new ArrayList<>();
        List<PartMode> partsModeList = this.slots.getParts(new Object[0]);
        // Wraps the parts one by one in the order getParts returns them; the result is a new
        // ArrayList that the caller may modify.
        for (PartMode partMode : partsModeList) {
            partsList.add(new ValueWrapper(partMode));
        }
        return partsList;
    }

    public boolean isActive(Object[] args) {
        return this.slots.isActive(new Object[0]);
    }

    public int capacity(Object[] args) {
        return this.slots.capacity(new Object[0]);
    }

    public int indexOf(Object[] args) {
        int key = (int)args[0];
        return this.slots.indexOf(new Object[]{key});
    }

    public int getLimit(Object[] args) {
        return this.slots.getLimit(new Object[0]);
    }

    public int getCursor(Object[] args) {
        return this.slots.getCursor(new Object[0]);
    }

    @Override
    public boolean equals(Object o) {
        // Another SlotWrapper is unwrapped, so two wrappers around equal Atlas2 values compare
        // equal; any other object is passed to Atlas2.equals unchanged.
        return this.slots.equals(o instanceof SlotWrapper ? ((SlotWrapper)o).slots : o);
    }

    @Override
    public int hashCode() {
        return this.slots.hashCode();
    }

    @Override
    public String toString() {
        return this.slots.toString();
    }
}
