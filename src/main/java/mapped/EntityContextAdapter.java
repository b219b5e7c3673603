/*
 * Presents a player inside an EntityManager as an Interactable2 context: name, tag, world and
 * entity come from the player, while the position comes from the manager's pos. It permits
 * permission levels up to 2 and, on onDeactivate, forwards itself with the goal state and amount
 * to the manager's goal transition.
 */
package mapped;

class EntityContextAdapter implements Interactable2 {
   final Player2 player;
   final EntityManager manager;

   EntityContextAdapter(EntityManager manager, Player2 player) {
      this.manager = manager;
      this.player = player;
   }

   @Override
   public String getDisplayName(Object[] args) {
      return this.player.getName(new Object[0]);
   }

   @Override
   public Component createNavigator(Object[] args) {
      return this.player.getTag(new Object[0]);
   }

   @Override
   public void interact(Object[] args) {
      Component component = (Component)args[0];
   }

   @Override
   public boolean canInteract(Object[] args) {
      int level = (Integer)args[0];
      String command = (String)args[1];
      // Level 2 passes and level 3 fails; the result depends only on the level.
      return level <= 2;
   }

   @Override
   public BlockPos getBlockPos(Object[] args) {
      return this.manager.pos;
   }

   @Override
   public Vec3 getPos(Object[] args) {
      // Centres on the block: pos (3, 64, -2) gives (3.5, 64.5, -1.5).
      return new Vec3(
         (double)this.manager.pos.getX(new Object[0]) + 0.5,
         (double)this.manager.pos.getY(new Object[0]) + 0.5,
         (double)this.manager.pos.getZ(new Object[0]) + 0.5
      );
   }

   @Override
   public World getWorld(Object[] args) {
      return this.player.getWorld(new Object[0]);
   }

   @Override
   public Entity getEntity(Object[] args) {
      return this.player;
   }

   @Override
   public boolean isActive(Object[] args) {
      return false;
   }

   @Override
   public void onDeactivate(Object[] args) {
      Goal2.GoalState state = (Goal2.GoalState)args[0];
      int amount = (Integer)args[1];
      EntityManager.getGoal(this.manager).transition(new Object[]{this, state, amount});
   }
}
