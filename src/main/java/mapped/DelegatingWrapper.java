package mapped;

/**
 * Read-only view: getters forward to the delegate, setters are ignored.
 */
public class DelegatingWrapper extends StateAccessor {
   /**
    * Reads are live: each getter asks the delegate at call time, so its later changes show
    * through. A null delegate fails only on the first call.
    */
   private final StateAccessor delegate;

   public DelegatingWrapper(StateAccessor delegate) {
      this.delegate = delegate;
   }

   @Override
   public CompoundTag getPosition() {
      return this.delegate.getPosition();
   }

   @Override
   public CompoundTag setPosition(CompoundTag position) {
      // Unlike the other setters, this one forwards, so position changes reach the delegate and
      // its return value passes through.
      return this.delegate.setPosition(position);
   }

   @Override
   public long getTime() {
      return this.delegate.getTime();
   }

   @Override
   public int getHealth() {
      return this.delegate.getHealth();
   }

   @Override
   public int getFoodLevel() {
      return this.delegate.getFoodLevel();
   }

   @Override
   public int getLevel() {
      return this.delegate.getLevel();
   }

   @Override
   public long getExperience() {
      return this.delegate.getExperience();
   }

   @Override
   public long getCreatedTime() {
      return this.delegate.getCreatedTime();
   }

   @Override
   public long getLastUpdate() {
      return this.delegate.getLastUpdate();
   }

   @Override
   public CompoundTag getVelocity() {
      return this.delegate.getVelocity();
   }

   @Override
   public String getName() {
      return this.delegate.getName();
   }

   @Override
   public int getSlot() {
      return this.delegate.getSlot();
   }

   @Override
   public long getSeed() {
      return this.delegate.getSeed();
   }

   @Override
   public boolean isOnGround() {
      return this.delegate.isOnGround();
   }

   @Override
   public int getMode() {
      return this.delegate.getMode();
   }

   @Override
   public boolean isSneaking() {
      return this.delegate.isSneaking();
   }

   @Override
   public int getIndex() {
      return this.delegate.getIndex();
   }

   @Override
   public Facing getSettings() {
      return this.delegate.getSettings();
   }

   /**
    * Writes through this wrapper are dropped silently, and no exception tells the caller that the
    * value was not stored.
    */
   @Override
   public void setHealth(int health) {
   }

   @Override
   public void setFoodLevel(int foodLevel) {
   }

   @Override
   public void setLevel(int level) {
   }

   @Override
   public void setTime(long time) {
   }

   @Override
   public void setExperience(long experience) {
   }

   @Override
   public void setDimension(BlockPos pos) {
   }

   @Override
   public void setName(String name) {
   }

   @Override
   public void setSlot(int slot) {
   }

   @Override
   public void setOnGround(boolean onGround) {
   }

   @Override
   public void setMode(int mode) {
   }

   @Override
   public void setSneaking(boolean sneaking) {
   }

   @Override
   public void setIndex(int index) {
   }

   @Override
   public boolean isVisible() {
      return this.delegate.isVisible();
   }

   @Override
   public boolean isEnabled() {
      return this.delegate.isEnabled();
   }

   @Override
   public Tier getOptions() {
      return this.delegate.getOptions();
   }

   @Override
   public void setOptions(Tier options) {
   }

   @Override
   public boolean isActive() {
      return this.delegate.isActive();
   }

   /**
    * The remaining setters, such as setActive, setLocked and setValid, do nothing either, while
    * the matching getters still report the delegate's state.
    */
   @Override
   public void setActive(boolean active) {
   }

   @Override
   public boolean isLocked() {
      return this.delegate.isLocked();
   }

   @Override
   public void setLocked(boolean locked) {
   }

   @Override
   public Camera getCamera() {
      return this.delegate.getCamera();
   }

   @Override
   public Kind getBounds() {
      return this.delegate.getBounds();
   }

   @Override
   public void setBounds(Kind bounds) {
   }

   @Override
   public boolean isValid() {
      return this.delegate.isValid();
   }

   @Override
   public void setValid(boolean valid) {
   }
}
