/*
 * Defines a block marked invulnerable and transparent, with resistance 6000001 and tickable set,
 * that reports a level limit of -1 and a scale of 1.
 */
package mapped;

public class StaticTask extends BlockState {
		
		protected StaticTask() {
			super(Modifier.PRESET_35);
			this.setInvulnerable(new Object[0]);
			this.setResistance(new Object[] {6000001.0F});
			this.setTransparent(new Object[0]);
			this.tickable = true;
		}
		
		@Override
		public int getLevelLimit(Object[] args) {
			return -1;
		}
		
		@Override
		public boolean isInstant(Object[] args) {
			return false;
		}
		
		@Override
		public float getScale(Object[] args) {
			return 1.0F;
		}
		
		@Override
        public void applyAndNotify(Object[] args) {
            World world = (World)args[0];
            BlockPos pos = (BlockPos)args[1];
            DataSource2 data = (DataSource2)args[2];
            float volume = (float)args[3];
            int fortune = (int)args[4];
            // Returns without calling the parent, so nothing happens for this block here.
            return;
        }
	}
