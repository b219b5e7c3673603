// Stand-in for the game engine's world info: the saved values of a world (name, seed, time, spawn, player tag, rules), each a plain field with its getter and setter.
package mapped;

public class StateAccessor {
   protected CompoundTag position;
   protected long time;
   protected int health;
   protected int foodLevel;
   protected int level;
   protected long experience;
   protected long createdTime;
   protected long lastUpdate;
   protected CompoundTag velocity;
   protected String name;
   protected int slot;
   protected long seed;
   protected boolean onGround;
   protected int mode;
   protected boolean sneaking;
   protected int index;
   protected Facing settings = new Facing();
   protected BlockPos dimension;
   protected boolean visible;
   protected boolean enabled;
   protected Tier options = Tier.DEFAULT;
   protected boolean active;
   protected boolean locked;
   protected Camera camera = new Camera();
   protected Kind bounds = Kind.NORMAL;
   protected boolean valid;

   public CompoundTag getPosition() {
      return this.position;
   }

   public CompoundTag setPosition(CompoundTag position) {
      this.position = position;
      return position;
   }

   public long getTime() {
      return this.time;
   }

   public int getHealth() {
      return this.health;
   }

   public int getFoodLevel() {
      return this.foodLevel;
   }

   public int getLevel() {
      return this.level;
   }

   public long getExperience() {
      return this.experience;
   }

   public long getCreatedTime() {
      return this.createdTime;
   }

   public long getLastUpdate() {
      return this.lastUpdate;
   }

   public CompoundTag getVelocity() {
      return this.velocity;
   }

   public String getName() {
      return this.name;
   }

   public int getSlot() {
      return this.slot;
   }

   public long getSeed() {
      return this.seed;
   }

   public boolean isOnGround() {
      return this.onGround;
   }

   public int getMode() {
      return this.mode;
   }

   public boolean isSneaking() {
      return this.sneaking;
   }

   public int getIndex() {
      return this.index;
   }

   public Facing getSettings() {
      return this.settings;
   }

   public void setHealth(int health) {
      this.health = health;
   }

   public void setFoodLevel(int foodLevel) {
      this.foodLevel = foodLevel;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public void setTime(long time) {
      this.time = time;
   }

   public void setExperience(long experience) {
      this.experience = experience;
   }

   public void setDimension(BlockPos pos) {
      this.dimension = pos;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setSlot(int slot) {
      this.slot = slot;
   }

   public void setOnGround(boolean onGround) {
      this.onGround = onGround;
   }

   public void setMode(int mode) {
      this.mode = mode;
   }

   public void setSneaking(boolean sneaking) {
      this.sneaking = sneaking;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public Tier getOptions() {
      return this.options;
   }

   public void setOptions(Tier options) {
      this.options = options;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   public boolean isLocked() {
      return this.locked;
   }

   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   public Camera getCamera() {
      return this.camera;
   }

   public Kind getBounds() {
      return this.bounds;
   }

   public void setBounds(Kind bounds) {
      this.bounds = bounds;
   }

   public boolean isValid() {
      return this.valid;
   }

   public void setValid(boolean valid) {
      this.valid = valid;
   }
}
