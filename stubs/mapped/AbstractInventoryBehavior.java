// Stand-in for the game engine's dispenser block: its facing, the item-to-behaviour registry, and dispensing the stack of a random filled slot.
package mapped;

public class AbstractInventoryBehavior extends BlockState implements ItemFactory {
   public static final Property FACING = FacingProperties.FACING;
   /** Item to dispense behaviour; an item with none ejects. */
   public static final ConstantGetter registry = new ConstantGetter(new ParticleEffect());

   public AbstractInventoryBehavior() {
      super(Modifier.PRESET_18);
   }

   @Override
   protected StateBuilder createStateBuilder(Object[] args) {
      return new StateBuilder(this, FACING);
   }

   /** Placed (world, pos, side, hitX, hitY, hitZ, meta, placer): faces the placer, up or down when it stands close above or below. */
   @Override
   public DataSource2 buildWithType(Object[] args) {
      BlockPos pos = (BlockPos)args[1];
      Entity placer = (Entity)args[7];
      double eyes = placer.posY + placer.getEyeHeight();
      Direction facing = Direction.fromRotation(placer.yaw).getOpposite();
      if (Math.abs(placer.posX - pos.getX() - 0.5) < 2.0 && Math.abs(placer.posZ - pos.getZ() - 0.5) < 2.0 && (eyes - pos.getY() > 2.0 || pos.getY() - eyes > 0.0)) {
         facing = eyes - pos.getY() > 2.0 ? Direction.UP : Direction.DOWN;
      }
      return this.getDefaultState().copy(new Object[]{FACING, facing});
   }

   /** The metadata is the facing's index. */
   @Override
   public int getMetaFromState(Object[] args) {
      // Only the facing is stored; the game's dispenser also sets bit 8 while it is triggered.
      return ((Direction)((DataSource2)args[0]).sortKey(new Object[]{FACING})).ordinal();
   }

   @Override
   public DataSource2 getStateFromMeta(Object[] args) {
      return this.getDefaultState().copy(new Object[]{FACING, getFacing(args)});
   }

   /** The facing stored in the block metadata (args[0]). */
   public static Direction getFacing(Object[] args) {
      return Direction.fromId((Integer)args[0] & 7);
   }

   public static Direction directionFromIndex(Object[] args) {
      return getFacing(args);
   }

   /** The point 0.7 blocks out of the source's face, from its centre. */
   public static Vector3 getPosition(Object[] args) {
      BlockPositioned source = (BlockPositioned)args[0];
      Direction facing = getFacing(new Object[]{source.getLightLevel(new Object[0])});
      return new SimpleVector3(source.getX() + 0.7 * facing.getXOffset(), source.getY() + 0.7 * facing.getYOffset(), source.getZ() + 0.7 * facing.getZOffset());
   }

   /** The behaviour for the stack (args[0]). */
   protected EffectHandler getInventory(Object[] args) {
      ItemStack2 stack = (ItemStack2)args[0];
      return (EffectHandler)registry.get(new Object[]{stack.getItem(new Object[0])});
   }

   /** The block entity that holds the stacks (world, variant). */
   @Override
   public BaseEntity createItem(Object[] args) {
      return new ContainerEntity();
   }

   /** Use (world, pos, state, player, ...): the dispenser's inventory opens for the player. */
   @Override
   public boolean tryPlace(Object[] args) {
      ((Player2)args[3]).openScreen(((World)args[0]).getTileEntity(args[1]));
      return true;
   }

   /** A scheduled tick (world, pos, state, random) dispenses. */
   @Override
   public void updateTick(Object[] args) {
      this.applyEffect(new Object[]{args[0], args[1]});
   }

   /**
    * Dispenses at (world, pos): the stack of a random filled slot goes to its behaviour. The code
    * names dispensing applyEffect, the name the block base also gives its neighbour-change hook.
    */
   @Override
   public void applyEffect(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      BlockSampler source = new BlockSampler(world, pos);
      BaseEntity entity = source.getState();
      if (!(entity instanceof Container2)) {
         return;
      }
      Container2 container = (Container2)entity;
      int slot = -1;
      int filled = 0;
      for (int i = 0; i < container.getInventorySize(new Object[0]); i++) {
         if (container.getSlot(new Object[]{i}) != null && world.random.nextInt(++filled) == 0) {
            slot = i;
         }
      }
      if (slot < 0) {
         world.playEvent(new Object[]{1001, pos, 0});
         return;
      }
      ItemStack2 stack = container.getSlot(new Object[]{slot});
      EffectHandler behavior = this.getInventory(new Object[]{stack});
      if (behavior != null) {
         ItemStack2 result = behavior.applyEffect(new Object[]{source, stack});
         container.clearSlots(new Object[]{slot, result == null || result.count <= 0 ? null : result});
      }
   }
}
