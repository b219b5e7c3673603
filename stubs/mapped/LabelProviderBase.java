// Stand-in for the game engine's block item: the item that places its block, with the engine's placement on use.
package mapped;

public class LabelProviderBase extends ActionBase {
   protected final BlockState block;

   public LabelProviderBase(Object block) {
      this.block = block instanceof BlockState ? (BlockState)block : null;
      this.name = String.valueOf(block);
   }

   public BlockState getBlock(Object[] args) {
      return this.block;
   }

   /** Alias of setMaxDamage. */
   public LabelProviderBase setDefaultValue(Object[] args) {
      this.setMaxDamage(args);
      return this;
   }

   /** Alias of setHasSubtypes. */
   public LabelProviderBase setReady(Object[] args) {
      this.setHasSubtypes(args);
      return this;
   }

   /** Metadata of the stack (stack, level); plain block items keep 0. */
   public int getWeight(Object[] args) {
      return 0;
   }

   /** Metadata of the placed block for the damage value (args[0]). */
   public int getPlacementMetadata(Object[] args) {
      return this.getPriority(args);
   }

   @Override
   public String getBaseName(Object[] args) {
      return "tile." + this.name;
   }

   /**
    * Places the block (stack, player, world, pos, side, hitX, hitY, hitZ): on the clicked block if it
    * cannot stay, else on the clicked face; one item is used when the block was set.
    */
   @Override
   public boolean tryAct(Object[] args) {
      ItemStack stack = (ItemStack)args[0];
      Player2 player = (Player2)args[1];
      World world = (World)args[2];
      BlockPos pos = (BlockPos)args[3];
      Direction side = (Direction)args[4];
      BlockState clicked = world.getBlockState(new Object[]{pos}).lookup(new Object[0]);
      if (!clicked.canSurvive(new Object[]{world, pos})) {
         pos = pos.offset(new Object[]{side});
      }
      if (stack.count == 0 || this.block == null || !player.canModify(new Object[]{pos, side, stack})) {
         return false;
      }
      if (!world.tryPlace(new Object[]{this.block, pos, false, side, null, stack})) {
         return false;
      }
      int meta = this.getPlacementMetadata(new Object[]{stack.getMeta(new Object[0])});
      DataSource2 placed = this.block.buildWithType(new Object[]{world, pos, side, args[5], args[6], args[7], meta, player});
      if (world.setBlock(new Object[]{pos, placed, 3})) {
         // Unlike the game, no placement sound plays here.
         onItemUsed(new Object[]{world, player, pos, stack});
         stack.count--;
      }
      return true;
   }

   /** Whether the block could be put on the side (world, pos, side, player, stack). */
   public boolean canPush(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      Direction side = (Direction)args[2];
      BlockState clicked = world.getBlockState(new Object[]{pos}).lookup(new Object[0]);
      if (!clicked.canSurvive(new Object[]{world, pos})) {
         pos = pos.offset(new Object[]{side});
      }
      return world.tryPlace(new Object[]{this.block, pos, false, side, null, args[4]});
   }

   /** Copies a stack's block-entity data onto the placed block (world, player, pos, stack); stacks here carry none. */
   public static boolean onItemUsed(Object[] args) {
      return false;
   }

   public static boolean applyItemData(Object[] args) {
      return onItemUsed(args);
   }

   public static boolean tryCollect(Object[] args) {
      return onItemUsed(args);
   }
}
