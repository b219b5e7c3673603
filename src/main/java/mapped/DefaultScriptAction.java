/*
 * A data source whose only real data is the layout passed in: entries, keys and settings come back
 * as null, it reports not ready, and it is always visible and enabled, so callers must handle the
 * null results.
 */
package mapped;

import java.util.List;

public class DefaultScriptAction implements DataSource {
   private EntityRef layout;

   public DefaultScriptAction(EntityRef layout) {
      this.layout = layout;
   }

   @Override
   public List getEntries(Object[] args) {
      Direction direction = (Direction)args[0];
      return null;
   }

   @Override
   public List getKeys(Object[] args) {
      return null;
   }

   @Override
   public boolean isReady(Object[] args) {
      return false;
   }

   @Override
   public boolean isVisible(Object[] args) {
      return true;
   }

   @Override
   public boolean isEnabledState(Object[] args) {
      return true;
   }

   @Override
   public Result getSettings(Object[] args) {
      return null;
   }

   @Override
   public EntityRef getLayout(Object[] args) {
      return this.layout;
   }
}
