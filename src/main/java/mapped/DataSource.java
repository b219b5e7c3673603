/*
 * Read access to a source's entries, keys, ready, visible and enabled flags, settings and layout.
 */
package mapped;

import java.util.List;

public interface DataSource {
   List getEntries(Object[] args);

   List getKeys(Object[] args);

   boolean isReady(Object[] args);

   boolean isVisible(Object[] args);

   boolean isEnabledState(Object[] args);

   Result getSettings(Object[] args);

   EntityRef getLayout(Object[] args);
}
