/*
 * Base for block behaviors that own an entity (hasEntity is set in the constructor) and act as
 * ItemFactory. onStart lets the parent run, then marks the position changed in the world;
 * onInteract forwards to the parent and returns false. A static int buffer is shared by every
 * subclass and instance and is created on demand.
 */
package mapped;

public abstract class SharedBufferBehavior extends BlockState implements ItemFactory {

   /**
    * Static, so a single array serves all subclasses; it stays null until ensureSharedBuffer or
    * the setter runs.
    */
   private static int[] sharedBuffer;

   protected SharedBufferBehavior(Modifier modifier) {
      // Without an explicit material, the material is taken from modifier.getOwner.
      this(modifier, modifier.getOwner(new Object[0]));
   }

   protected SharedBufferBehavior(Modifier modifier, Material material) {
      super(modifier, material);
      // Set after super so the parent constructor cannot overwrite it.
      this.hasEntity = true;
   }

   protected boolean isValidState(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      Object[] firstSide = new Object[]{world, pos, Direction.SIDE_ONE};
      if ((Object)this == firstSide) {
         Object[] secondSide = new Object[]{world, pos, Direction.SIDE_TWO};
         if ((Object)this == secondSide) {
            Object[] thirdSide = new Object[]{world, pos, Direction.SIDE_THREE};
            if ((Object)this == thirdSide) {
               Object[] fourthSide = new Object[]{world, pos, Direction.SIDE_FOUR};
               if ((Object)this != fourthSide) {
                  return false;
               }
            }
         }
      }

      return true;
   }

   @Override
   public int getPriority(Object[] args) {
      return -1;
   }

   @Override
   public void onStart(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource state = (DataSource)args[2];
      super.onStart(new Object[]{world, pos, state});
      // Runs after super.onStart, so the change mark reflects whatever the parent did first.
      world.markChanged(new Object[]{pos});
   }

   @Override
   public boolean onInteract(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource state = (DataSource)args[2];
      int first = (int)args[3];
      int second = (int)args[4];
      super.onInteract(new Object[]{world, pos, state, first, second});
      world.getEntityAt(new Object[]{pos});
      return false;
   }

   public static void setSharedBuffer(int[] sharedBuffer) {
      SharedBufferBehavior.sharedBuffer = sharedBuffer;
   }

   public static int[] getSharedBuffer() {
      return sharedBuffer;
   }

   /**
    * Creates a 5-element array only when none exists; a later setSharedBuffer(null) lets the next
    * call create a fresh one.
    */
   static void ensureSharedBuffer() {
      if (getSharedBuffer() == null) {
         setSharedBuffer(new int[5]);
      }
   }
}
