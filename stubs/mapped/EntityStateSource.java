// Stand-in for the game engine's command-block logic: a command text, a title, the last output component and a success count; its host (block or cart) supplies world and position.
package mapped;

public abstract class EntityStateSource {
   protected String text = "";
   protected String title = "@";
   protected Component component;
   protected int successCount;
   protected long lastRun = -1L;

   public String getTitle(Object... args) { return this.title; }
   public Component getComponent(Object... args) { return this.component; }
   public void setComponent(Object... args) { this.component = (Component)args[0]; }
   public void setText(Object... args) { this.text = (String)args[0]; }
   public String getText(Object... args) { return this.text; }

   public void onRename(Object... args) { this.title = (String)args[0]; }

   /** Runs the command once per world tick (args[0] is the world): counts a success for a non-empty command. */
   public void updateState(Object... args) {
      World world = (World)args[0];
      long now = world.getGameTime();
      if (now == this.lastRun) {
         return;
      }
      this.lastRun = now;
      // Nothing runs here, while the engine sets the count from the command's result rather than
      // adding one.
      this.successCount = this.text.isEmpty() ? 0 : this.successCount + 1;
      this.onBlockChange();
   }

   /** A player touching it may edit it only in creative mode; nothing to do otherwise. */
   public boolean onPlayerTouch(Object... args) {
      Player2 player = (Player2)args[0];
      return player.abilities.creative;
   }

   public void readState(Object... args) {
      CompoundTag tag = (CompoundTag)args[0];
      // Only the count is read and written, while the engine also stores the command and its last
      // output.
      this.successCount = tag.getInt("SuccessCount");
   }

   public void writeState(Object... args) {
      CompoundTag tag = (CompoundTag)args[0];
      tag.putInt("SuccessCount", this.successCount);
   }

   public void saveState(Object... args) { this.writeState(args); }
   public void loadState(Object... args) { this.readState(args); }

   // The host's side.
   public Object getPos(Object... args) { return null; }
   public Vec3 getCenter(Object... args) { return null; }
   public BlockPos getBlockPos(Object... args) { return null; }
   public abstract World getWorld(Object... args);
   public Entity getEntity(Object... args) { return null; }
   public Entity getPlayer(Object... args) { return null; }
   public void onBlockChange(Object... args) { }
   public void sendInfo(Object... args) { }
   public int getStateId(Object... args) { return 0; }
   public int getFlags(Object... args) { return 0; }
   public void writeData(Object... args) { }
   public void writePos(Object... args) { }
   public Goal2 getGoal(Object... args) { return null; }
}
