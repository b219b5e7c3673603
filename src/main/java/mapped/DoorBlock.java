/*
 * Defines a block with a facing and an upper or lower half whose bounds, harvest and ticking are
 * driven by an ItemEntity2 tile entity at its position. getDoorState is the shared lookup:
 * onHarvest and updateBounds act only when it finds an ItemEntity2, and then they work through the
 * block state that entity carries. onStart ticks that entity before deferring to the parent. The
 * block itself fails canPlaceAt and yields no item drop, picked item or ray-trace hit, and on the
 * server it removes itself when activated with no tile entity present. Facing and half are packed
 * into metadata, with bit 8 marking the upper half.
 */
package mapped;

import java.util.Random;

public class DoorBlock extends SharedBufferBehavior {
   /**
    * Both property fields are static and are set to null by ensureSharedBuffer, so building or
    * reading states through them depends on that call not having run yet.
    */
   public static EnumProperty2 directionProperty = Properties2.FACING;
   public static EnumProperty halfProperty = Properties2.HALF;

   public DoorBlock() {
      super(Modifier.PRESET_34);
      // The default state faces NORTH and is the LOWER half; getStateForPlacement starts from it
      // and overwrites both properties.
      this.setDefaultState(
         new Object[]{
            this.baseState
               .getBaseState(new Object[0])
               .copy(new Object[]{directionProperty, Direction.NORTH})
               .copy(new Object[]{halfProperty, Properties2.Half.LOWER})
         }
      );
      this.setHardness(new Object[]{-1.0F});
   }

   @Override
   public BaseEntity createEntity(Object[] args) {
      World world = (World)args[0];
      ((Integer)args[1]).intValue();
      return null;
   }

   /**
    * A static factory, so callers need no block instance: it wraps the state, the facing and the
    * booleans in args[2] and args[3] into a new ItemEntity2.
    */
   public static BaseEntity createDoorAction(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Direction facing = (Direction)args[1];
      return new ItemEntity2(
         state, facing, ((Boolean)args[2]).booleanValue(), ((Boolean)args[3]).booleanValue()
      );
   }

   @Override
   public void onStart(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      Timing.TickCounter.getTicks();
      BaseEntity tileEntity = world.getTileEntity(new Object[]{pos});
      // The tile entity is ticked before super.onStart, so the parent sees the state that tick
      // leaves behind; any other tile entity type is skipped.
      if (tileEntity instanceof ItemEntity2) {
         ((ItemEntity2)tileEntity).tick(new Object[0]);
      }
      super.onStart(new Object[]{world, pos, state});
   }

   @Override
   public boolean canPlaceAt(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      return false;
   }

   @Override
   public boolean canConnectRedstone(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      Direction side = (Direction)args[2];
      return false;
   }

   @Override
   public void onNeighborChange(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      // The facing is read from the state and reversed, so the checked block lies one step behind;
      // a NORTH-facing state checks the block to its SOUTH.
      BlockPos behindPos = pos.offset(new Object[]{((Direction)state.sortKey(new Object[]{directionProperty}))
         .getOpposite(new Object[0])});
      DataSource2 behindState = world.getBlockState(new Object[]{behindPos});
      // The block behind is removed only when its block is a BlockProperties and its POWERED value
      // is true; every other case leaves the world unchanged.
      if (behindState.lookup(new Object[0]) instanceof BlockProperties) {
         if (((Boolean)behindState.sortKey(new Object[]{BlockProperties.POWERED})).booleanValue()) {
            world.removeBlock(new Object[]{behindPos});
         }
      }
   }

   @Override
   public boolean isFullCube(Object[] args) {
      return false;
   }

   @Override
   public boolean isOpaqueCube(Object[] args) {
      return false;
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
      // Only a server-side activation with no tile entity at pos removes the block and returns
      // true; on the client, or when a tile entity is present, it returns false and changes
      // nothing.
      if (!world.isRemote) {
         if (world.getTileEntity(new Object[]{pos}) == null) {
            world.removeBlock(new Object[]{pos});
            return true;
         }
      }
      return false;
   }

   @Override
   public ActionBase getItemDrop(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Random random = (Random)args[1];
      ((Integer)args[2]).intValue();
      return null;
   }

   @Override
   public void onHarvest(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      float chance = ((Float)args[3]).floatValue();
      int fortune = ((Integer)args[4]).intValue();
      // Only on the server, and only where pos holds an ItemEntity2, which getDoorState returns, is
      // its moved block dropped.
      ItemEntity2 tileEntity = world.isRemote ? null : getDoorState(new Object[]{world, pos});
      if (tileEntity != null) {
         DataSource2 movedState = tileEntity.getBlockState(new Object[0]);
         BlockState movedBlock = movedState.lookup(new Object[0]);
         // The stored block's own onTick runs at this position with its stored state and a final
         // argument of 0.
         movedBlock.onTick(new Object[]{world, pos, movedState, 0});
      }
   }

   @Override
   public EntityState rayTrace(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      Vec3 start = (Vec3)args[2];
      Vec3 end = (Vec3)args[3];
      return null;
   }

   @Override
   public void onBlockRemoved(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      BlockState neighborBlock = (BlockState)args[3];
      if (!world.isRemote) {
         world.getTileEntity(new Object[]{pos});
      }
   }

   @Override
   public AxisAlignedBB getCollisionBox(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      // The lookup's result is discarded and null is returned in every case, so this block reports
      // no collision box of its own.
      getDoorState(new Object[]{world, pos});
      return null;
   }

   @Override
   public void updateBounds(Object[] args) {
      Environment world = (Environment)args[0];
      BlockPos pos = (BlockPos)args[1];
      // As in onHarvest, bounds are left unchanged unless pos holds an ItemEntity2.
      ItemEntity2 tileEntity = getDoorState(new Object[]{world, pos});
      if (tileEntity == null) {
         return;
      }
      DataSource2 movedState = tileEntity.getBlockState(new Object[0]);
      BlockState movedBlock = movedState.lookup(new Object[0]);
      // Skipping the case where the stored block is this one keeps the movedBlock.updateBounds
      // call below from re-entering this method at the same position.
      if (movedBlock != this) {
         if (movedBlock.getModifier(new Object[0]) != Modifier.PRESET_01) {
            // Progress is read with an argument of 0.0F and inverted when the entity is open, so a
            // reading of 0.25 becomes 0.75.
            float progress = tileEntity.getOpenProgress(new Object[]{0.0F});
            if (tileEntity.isOpen(new Object[0])) {
               progress = 1.0F - progress;
            }

            // The stored block recomputes its bounds first, so the getMin and getMax reads below
            // see values for this position.
            movedBlock.updateBounds(new Object[]{world, pos});
            // For these two blocks progress is forced to 0, which copies the stored block's box
            // without any shift.
            if (movedBlock == Blocks2.MOVING_PISTON || movedBlock == Blocks2.PISTON_HEAD) {
               progress = 0.0F;
            }

            Direction facing = tileEntity.getFacing(new Object[0]);
            // Each bound is the stored block's bound minus the facing's step times progress; with
            // an X step of 1 and progress 0.75, an X range of 0 to 1 becomes -0.75 to 0.25, while
            // axes with a step of 0 are unchanged.
            this.minX = movedBlock.getMinX(new Object[0]) - facing.getStepX(new Object[0]) * progress;
            this.minY = movedBlock.getMinY(new Object[0]) - facing.getStepY(new Object[0]) * progress;
            this.minZ = movedBlock.getMinZ(new Object[0]) - facing.getStepZ(new Object[0]) * progress;
            this.maxX = movedBlock.getMaxX(new Object[0]) - facing.getStepX(new Object[0]) * progress;
            this.maxY = movedBlock.getMaxY(new Object[0]) - facing.getStepY(new Object[0]) * progress;
            this.maxZ = movedBlock.getMaxZ(new Object[0]) - facing.getStepZ(new Object[0]) * progress;
         }
      }
   }

   /**
    * Returns null in every case; when the state's block is neither this block nor one whose
    * modifier is PRESET_01, that block's getCollisionBox is called and its result is discarded.
    */
   public AxisAlignedBB notifyNeighbor(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      float progress = ((Float)args[3]).floatValue();
      Direction facing = (Direction)args[4];
      Timing.TickCounter.getTicks();
      if (state.lookup(new Object[0]) != this && state.lookup(new Object[0]).getModifier(new Object[0]) != Modifier.PRESET_01) {
         BlockState block = state.lookup(new Object[0]);
         block.getCollisionBox(new Object[]{world, pos, state});
         return null;
      }
      return null;
   }

   /**
    * Resolves pos through getEntity and returns it only when it is an ItemEntity2, otherwise null;
    * onHarvest, getCollisionBox and updateBounds all depend on this null check.
    */
   private ItemEntity2 getDoorState(Object[] args) {
      Environment world = (Environment)args[0];
      BlockPos pos = (BlockPos)args[1];
      EntityView tileEntity = world.getEntity(new Object[]{pos});
      return tileEntity instanceof ItemEntity2 ? (ItemEntity2)tileEntity : null;
   }

   @Override
   public ActionBase getPickedItem(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      return null;
   }

   @Override
   public DataSource2 getStateForPlacement(Object[] args) {
      int meta = ((Integer)args[0]).intValue();
      // Facing comes from directionFromMeta and half from bit 8, so meta 10 has 10 & 8 = 8 and is
      // the UPPER half.
      return this.getDefaultState(new Object[0])
         .copy(new Object[]{directionProperty, Properties2.directionFromMeta(new Object[]{meta})})
         .copy(new Object[]{halfProperty, (meta & 8) > 0 ? Properties2.Half.UPPER : Properties2.Half.LOWER});
   }

   @Override
   public int getMetaFromState(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      byte base = 0;
      // This is the reverse of getStateForPlacement: the facing's horizontal index, ORed with 8
      // for the upper half, so index 2 with UPPER gives 10.
      int meta = base | ((Direction)state.sortKey(new Object[]{directionProperty})).getHorizontalIndex(new Object[0]);
      if (state.sortKey(new Object[]{halfProperty}) == Properties2.Half.UPPER) {
         meta |= 8;
      }

      return meta;
   }

   @Override
   protected StateBuilder createStateBuilder(Object[] args) {
      // Only these two properties are registered, so states built here vary only in facing and
      // half.
      return new StateBuilder(this, directionProperty, halfProperty);
   }

   /**
    * Clears both static properties; after this call the property fields no longer refer to
    * anything.
    */
   static void ensureSharedBuffer() {
      directionProperty = null;
      halfProperty = null;
   }
}
