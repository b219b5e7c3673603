// Stand-in for the game engine's client-side player controller that sends block and item actions to the server: it records each placement asked for and reports it done.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class PacketSender {
   protected final Minecraft minecraft;
   protected final ConnectionManager connection;
   public final List<String> placements = new ArrayList<>();

   public PacketSender(Minecraft minecraft, ConnectionManager connection) {
      this.minecraft = minecraft;
      this.connection = connection;
   }

   private boolean place(String kind) {
      placements.add(kind);
      return true;
   }

   /** args: pos, side. */
   public boolean placeBlock(Object... args) {
      return place("block");
   }

   public boolean placeColumn(Object... args) {
      return place("column");
   }

   /** args: player, world, stack. */
   public boolean placeWithBounds(Object... args) {
      return place("bounds");
   }

   /** args: player, world view, stack, pos, side, hit vector. */
   public boolean placeFull(Object... args) {
      return place("full");
   }
}
