/*
 * Adapts a Session to a path-style interface. Each method unpacks and casts its arguments from the
 * Object array, passes them to one Session method and returns that method's result unchanged.
 * listChildren is the one method that builds something: it wraps each entry from the session's
 * listEntries in a RankedItem. The only state is the session given to the constructor.
 */
package mapped;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

public class FileAccessor {
    private Session store;

    public FileAccessor(Session store) {
        this.store = store;
    }

    public String getPath(Object[] args) {
        return this.store.getDisplayName(new Object[0]);
    }

    public boolean canRead(Object[] args) {
        // args[0] must be a String; any other type throws ClassCastException at the cast, before
        // the session is called.
        String path = (String) args[0];
        return this.store.isClosed(new Object[]{path});
    }

    public boolean isAllowed(Object[] args) {
        String path = (String) args[0];
        // args[1] must be a PacketHandler2; it is passed on together with the path, in that order.
        PacketHandler2 handler = (PacketHandler2) args[1];
        return this.store.isBusy(new Object[]{path, handler});
    }

    public boolean isDirectory(Object[] args) {
        String path = (String) args[0];
        return this.store.isAlive(new Object[]{path});
    }

    public boolean isHidden(Object[] args) {
        String path = (String) args[0];
        return this.store.isConnected(new Object[]{path});
    }

    public boolean isLink(Object[] args) {
        String path = (String) args[0];
        return this.store.isOpen(new Object[]{path});
    }

    public boolean exists(Object[] args) {
        String path = (String) args[0];
        return this.store.isSecure(new Object[]{path});
    }

    public void rename(Object[] args) {
        String from = (String) args[0];
        String to = (String) args[1];
        this.store.connect(new Object[]{from, to});
    }

    /**
     * Takes no arguments; whatever is in args is ignored.
     */
    public void refresh(Object[] args) {
        this.store.close(new Object[0]);
    }

    public List listChildren(Object[] args) throws AccessException {
        Entity[] entities = EntityBuffer.getEntities();
        // Each call builds a new mutable list, so callers may change it without touching the
        // session.
        List children = Lists.newArrayList();
        // Children keep the order the session's iterator yields, and an empty session list gives
        // an empty result.
        Iterator iterator = this.store.listEntries(new Object[0]).iterator();

        while (iterator.hasNext()) {
            Toast entry = (Toast) iterator.next();
            children.add(new RankedItem(entry));
        }

        return children;
    }

    private static AccessException unwrap(AccessException exception) {
        return exception;
    }
}
