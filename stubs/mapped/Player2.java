// Stand-in for the game engine's player: inventory, abilities, experience, item use and the player checks callers make.
package mapped;

public class Player2 extends EntityPlayer {
   public Inventory inventory = new Inventory();
   public final Abilities abilities = new Abilities();
   public int xpLevel;
   public int foodLevel = 20;
   protected ItemStack2 activeItem;
   protected int useTicks;
   protected Object openScreen;

   public boolean renderable;
   public double reachDistance = 4.5;
   public float bob, prevBob, tilt;
   public float totalSwing;

   /** The player's attribute map: its attack damage (1 with a bare hand), which effects change. */
   public final JobRegistry attributes = new JobRegistry();

   {
      this.attributes.submit(new Object[]{Attributes.ATTACK_DAMAGE}).setBaseValue(new Object[]{1.0});
   }

   @Override
   protected AbstractJobRegistry getEffectAttributes() {
      return this.attributes;
   }

   public Player2() {
   }

   public Player2(World world) {
      super(world);
   }

   /** The held stack: the selected hotbar slot. */
   public ItemStack2 getHeldItem(Object... args) { return this.inventory.items[this.inventory.selectedSlot]; }

   public boolean isUsingItem(Object... args) { return this.activeItem != null; }

   public void startUsingItem(Object... args) {
      this.activeItem = (ItemStack2)args[0];
      this.useTicks = args.length > 1 ? (Integer)args[1] : 0;
   }

   public void stopUsingItem(Object... args) {
      this.activeItem = null;
      this.useTicks = 0;
   }

   public void startUsing(Object... args) { this.startUsingItem(args); }

   public void addExperienceLevels(Object... args) { this.xpLevel = Math.max(0, this.xpLevel + (Integer)args[0]); }

   /** Fraction of armour slots that hold a stack. */
   public float getArmorCoverPercentage(Object... args) {
      int n = 0;
      for (int i = 1; i <= 4; i++) {
         // A non-null empty stack still counts as covered in this stub, unlike the engine, which
         // counts only non-empty armour stacks.
         if (this.getStackInSlot(i) != null) {
            n++;
         }
      }
      return n / 4.0F;
   }

   /** Equipment slot args[0]: 0 the held stack, 1 (feet) to 4 (head) the inventory's armour slots. */
   @Override
   public ItemStack2 getStackInSlot(Object... args) {
      int slot = (Integer)args[0];
      return slot == 0 ? this.getHeldItem() : this.inventory.items[35 + slot];
   }

   /** damage(slot, stack) from a dispenser puts armour on; a player's armour slots count from 0 (feet). */
   @Override
   public boolean damage(Object... args) {
      if (args.length == 2 && args[0] instanceof Integer && args[1] instanceof ItemStack2) {
         this.inventory.items[36 + (Integer)args[0]] = (ItemStack2)args[1];
         return true;
      }
      return super.damage(args);
   }

   /** Within reach of a position (args[0]): 8 blocks. */
   public boolean canReach(Object... args) {
      BlockPos p = (BlockPos)args[0];
      return this.getDistanceSq(p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5) <= 64.0;
   }

   public boolean canModify(Object... args) { return !this.spectator; }
   public boolean canEdit(Object... args) { return !this.spectator; }
   public boolean allowsPlacement(Object... args) { return !this.spectator; }
   public boolean hasFinished(Object... args) { return true; }

   public void openScreen(Object... args) { this.openScreen = args.length > 0 ? args[0] : null; }
   public Object getOpenScreen(Object... args) { return this.openScreen; }

   public Vec3 getPositionVector(Object... args) { return new Vec3(this.posX, this.posY, this.posZ); }

   public void swingArm(Object... args) { this.swingProgress = 1.0F; }

   /** Where a network update says the player is: (x, y, z, yaw, pitch, steps, teleport); moves there at once. */
   public void setPositionTarget(Object[] params) {
      this.setPosition(params[0], params[1], params[2]);
      this.setRotation(params[3], params[4]);
   }

   /** The player's own movement step of the living tick (local players read their input here). */
   public void updateMovement(Object[] params) {
   }

   @Override
   public void livingTick(Object... args) {
      if (this.activeItem != null && (this.useTicks <= 25 && this.useTicks % 4 == 0 || this.useTicks <= 1)) {
         this.playUseEffects(); // near the end of the use every 4 ticks, and when it is over
      }
      // an item in use (eaten, drunk) is done when its use time has run out; what it leaves goes back in the hand
      if (this.activeItem != null && --this.useTicks <= 0) {
         ItemStack2 used = this.activeItem;
         this.stopUsingItem();
         ItemStack left = used.getItem(new Object[0]).finishUse(new Object[]{used, this.world, this});
         this.inventory.items[this.inventory.selectedSlot] = left instanceof ItemStack2 && left.count > 0 ? (ItemStack2)left : null;
      }
      this.updateMovement(new Object[0]);
      super.livingTick();
   }

   /** The sound of eating or drinking the item in use; eating sheds crumbs of it too, the most when it is over. */
   private void playUseEffects() {
      UseAction action = this.activeItem.getItem(new Object[0]).getUseAction(new Object[]{this.activeItem});
      if (action == UseAction.DRINK) {
         this.playSound(SoundEvents.SOUNDS[0], 0.5F, this.rand.nextFloat() * 0.1F + 0.9F);
      } else if (action == UseAction.EAT) {
         this.playSound(SoundEvents.SOUNDS[1], 0.5F + 0.5F * this.rand.nextInt(2), (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
         this.world.getParticleManager().itemParticles(this, this.activeItem, this.useTicks <= 1 ? 16 : 5);
      }
   }

   /** Keeps the head turned with the body. */
   public void updateRotation(Object[] params) {
      this.rotationYawHead = this.yaw;
   }

   /** A command sent to it (args: permission level, command); none is handled. */
   public boolean handleMessage(Object[] params) { return false; }

   public BlockPos getBlockPos(Object[] params) { return new BlockPos(this); }

   /** Puts a stack (args[1]) in a slot (args[0]). */
   public void setInventorySlot(Object[] params) {
      this.inventory.items[(Integer)params[0]] = (ItemStack2)params[1];
   }

   /** A chat message for this player (args[0]); the stand-in keeps the last one. */
   public void setText(Object[] params) {
      this.lastMessage = params[0];
   }

   public Object lastMessage;
   /** The container the player has open (the engine's open menu). */
   public Object bootstrap;

   public Component getTag(Object... args) { return this.getDisplayName(); }

   /** The player's inventory (a container, so menus can hold its slots): 36 main slots, then four armour slots (feet first); the selected hotbar slot and extra slots. */
   public static class Inventory extends LabeledTask {
      public final ItemStack2[] items = this.slots;
      public final ItemStack2[] extraSlots = new ItemStack2[4];
      public int selectedSlot;
      public int selected;
      public boolean dirty;

      public Inventory() {
         super("container.inventory", false, 40);
      }

      public ItemStack2 getSelected(Object... args) { return this.items[this.selectedSlot]; }

      public void markDirty(Object... args) { this.dirty = true; }

      /** Adds a stack to the main slots: onto stacks of the same item and damage up to their size, the rest into the first empty slot; true when all of it went in. */
      public boolean add(ItemStack2 stack) {
         for (ItemStack2 s : java.util.Arrays.copyOf(this.items, 36)) {
            // Stacks merge on item and damage alone here, with no tag check, unlike the engine,
            // which also requires equal tags.
            if (s != null && s.count > 0 && s.getItem() == stack.getItem() && s.damage == stack.damage) {
               int n = Math.min(stack.count, s.getMaxCount(new Object[0]) - s.count);
               s.count += n;
               stack.count -= n;
            }
         }
         for (int i = 0; i < 36 && stack.count > 0; i++) {
            if (this.items[i] == null || this.items[i].isEmpty(new Object[0])) {
               // The rest goes whole into the first empty slot, even past the item's max stack
               // size, unlike the engine, which fills each slot only up to that size.
               this.items[i] = stack.split(new Object[]{stack.count});
            }
         }
         return stack.count <= 0;
      }
   }

   /** What the player may do: creative building and flying. */
   public static class Abilities {
      public boolean creative;
      public boolean creativeMode;
      public boolean instabuild;
      public boolean flying;
   }

   // ---- the player's profile and watched data, sent in the player spawn packet ----
   public com.mojang.authlib.GameProfile profile = new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Player");
   public final ListCodec metadata = new ListCodec();

   public com.mojang.authlib.GameProfile getProfile(Object... args) {
      return this.profile;
   }

   public ListCodec getMetadata(Object... args) {
      return this.metadata;
   }

   // ---- the exhaustion breaking a block costs ----
   public float exhaustion;

   public void addCost(Object... args) {
      this.exhaustion = Math.min(40.0F, this.exhaustion + ((Number)args[0]).floatValue());
   }
}
