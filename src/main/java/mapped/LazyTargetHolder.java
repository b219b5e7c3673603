/*
 * Defers world lookups for one block position and caches their results, so repeated queries about
 * the same target reach the world at most once per value.
 */
package mapped;

import com.google.common.base.Predicate;

public class LazyTargetHolder {
   private final World world;
   private final BlockPos position;
   private final boolean forceLoad;
   private DataSource2 cachedView;
   private BaseEntity cachedState;
   private boolean stateLoaded;

   public LazyTargetHolder(World world, BlockPos position, boolean forceLoad) {
      this.world = world;
      this.position = position;
      this.forceLoad = forceLoad;
   }

   public DataSource2 getView(Object[] args) {
      if (this.cachedView == null) {
         // An unloaded position returns null without caching anything, so a later call retries
         // once the area is loaded; forceLoad skips this check.
         if (!this.forceLoad && !this.world.isLoaded(new Object[]{this.position})) {
            return null;
         }

         this.cachedView = this.world.getView(new Object[]{this.position});
      }

      return this.cachedView;
   }

   public BaseEntity getState(Object[] args) {
      // stateLoaded records that the lookup has already run, so a position with no tile entity is
      // not queried again.
      if (this.cachedState == null && !this.stateLoaded) {
         this.cachedState = this.world.getTileEntity(new Object[]{this.position});
         this.stateLoaded = true;
      }

      return this.cachedState;
   }

   public BlockPos getPosition(Object[] args) {
      return this.position;
   }

   public static Predicate matchingView(Object[] args) {
      Predicate predicate = (Predicate)args[0];
      return new Predicate() {
         public boolean matches(LazyTargetHolder holder) {
            // For an unloaded holder that is not force-loaded the view is null, and that null is
            // passed to the wrapped predicate.
            return predicate.apply(holder.getView(new Object[0]));
         }

         @Override
         public boolean apply(Object value) {
            return this.matches((LazyTargetHolder)value);
         }
      };
   }
}
