/*
 * Defines a narrow full-height post that reports no collision box and holds an EntityManager tile
 * entity. Activation on the server is decided by that entity's canPlayerOpen, while the client
 * always accepts it. The block drops nothing, reports a solid top and full-block opacity, and
 * needs both isValidState to be false and the parent's check to pass before it can be placed.
 */
package mapped;

import java.util.Random;

public class FenceBlock extends SharedBufferBehavior {
   protected FenceBlock() {
      super(Modifier.PRESET_04);
      // A half-width of 0.25 centres the box so that x and z run from 0.25 to 0.75 while y runs
      // the full 0 to 1.
      float halfWidth = 0.25F;
      this.setBoundingBox(
         new Object[]{0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, 1.0F, 0.5F + halfWidth}
      );
   }

   @Override
   public AxisAlignedBB getCollisionBox(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      return null;
   }

   @Override
   public AxisAlignedBB getSelectionBox(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      // Bounds are refreshed before the parent builds the selection box, so the box reflects this
      // position.
      this.updateBounds(new Object[]{world, pos});
      return super.getSelectionBox(new Object[]{world, pos});
   }

   @Override
   public boolean isOpaqueCube(Object[] args) {
      return false;
   }

   @Override
   public boolean isFullBlockOpaque(Object[] args) {
      Environment world = (Environment)args[0];
      BlockPos pos = (BlockPos)args[1];
      return true;
   }

   @Override
   public boolean isFullCube(Object[] args) {
      return false;
   }

   @Override
   public boolean isSolidTop(Object[] args) {
      return true;
   }

   @Override
   public BaseEntity createEntity(Object[] args) {
      World world = (World)args[0];
      ((Integer)args[1]).intValue();
      return new EntityManager();
   }

   @Override
   public ActionBase getItemDrop(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Random random = (Random)args[1];
      int fortune = ((Integer)args[2]).intValue();
      return ItemType.NONE;
   }

   @Override
   public ActionBase getPickedItem(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      return ItemType.NONE;
   }

   @Override
   public boolean onBlockActivated(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      Player2 player = (Player2)args[3];
      Direction side = (Direction)args[4];
      float hitX = ((Float)args[5]).floatValue();
      float hitY = ((Float)args[6]).floatValue();
      float hitZ = ((Float)args[7]).floatValue();
      // The client returns true without looking at the tile entity. The server returns false
      // unless the tile entity is an EntityManager, and otherwise defers to canPlayerOpen for this
      // player.
      if (world.isRemote) {
          return true;
      } else {
         BaseEntity tileEntity = world.getTileEntity(new Object[]{pos});
         return tileEntity instanceof EntityManager
            ? ((EntityManager)tileEntity).canPlayerOpen(new Object[]{player})
            : false;
      }
   }

   @Override
   public boolean canPlaceAt(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      // The check short-circuits: when isValidState is true the result is false and the parent's
      // canPlaceAt is never called.
      return !this.isValidState(new Object[]{world, pos}) && super.canPlaceAt(new Object[]{world, pos});
   }
}
