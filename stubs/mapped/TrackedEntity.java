// Stand-in for the game engine's server-side player: its abilities, server, the world controller that tracks it, what is sent to it, and the block-breaking calls on it.
package mapped;

public class TrackedEntity extends Player2 {
   /** The player's abilities, set from its game mode. */
   public Player2.Abilities input = new Player2.Abilities();
   /** The server this player is on. */
   public Scheduler2 taskQueue = new Scheduler2();
   /** Packets sent to this player; dispatcher is the same under the other name. */
   public final TrackerDispatcher trackers = new TrackerDispatcher();
   public final TrackerDispatcher dispatcher = this.trackers;
   /** The world controller tracking this player. */
   public PlayerController owner;
   /** Whether the player may change the world. */
   public boolean allowEdit = true;
   /** The last block the player broke. */
   public BlockState lastState;
   /** How many times the abilities were sent. */
   public int abilityUpdates;

   public TrackedEntity(World world) {
      super(world);
   }

   public int getWindowId(Object... args) {
      return this.getEntityId();
   }

   public boolean hasResources(Object... args) {
      return this.allowEdit;
   }

   /** The held stack, an empty one when nothing is held. */
   public ItemStack2 getHeldStack(Object... args) {
      return this.getHeldItem() != null ? this.getHeldItem() : new ItemStack2();
   }

   public void clearHeldStack(Object... args) {
      this.inventory.items[this.inventory.selected] = null;
   }

   public void setLastState(Object... args) {
      this.lastState = (BlockState)args[0];
   }

   /** flush: sends the abilities to the player. */
   public void flush(Object... args) {
      this.abilityUpdates++;
   }

   /** setBootstrap(container): sends the container's contents again. */
   public void setBootstrap(Object... args) {
      this.bootstrap = args[0];
   }

   /** The open screen, whose content is what was opened; null when none is. */
   @Override
   public Window getOpenScreen(Object... args) {
      Object open = super.getOpenScreen();
      return open == null ? null : new Window(open);
   }

   public static class Window {
      private final Object content;

      public Window(Object content) {
         this.content = content;
      }

      public Object getContent(Object... args) {
         return this.content;
      }
   }
}
