/*
 * Holds a fixed set of animation values for one model and hands them back through the Animated
 * getters, which ignore their argument arrays. Subclasses set the protected fields directly, so
 * whatever they assign in their constructors is what callers read.
 */
package mapped;

public abstract class AbstractEntityState implements Animated {
   protected final Attribute model;
   /**
    * Defaults apply to any subclass that leaves a field untouched: full scale and opacity, zero
    * offsets, no looping, priority 0 and SMOOTH easing.
    */
   protected float scale = 1.0F;
   protected float opacity = 1.0F;
   protected float offsetX;
   protected float offsetY;
   protected float offsetZ;
   protected boolean looping = false;
   protected int priority = 0;
   protected Easing easing = Easing.SMOOTH;

   protected AbstractEntityState(Attribute model) {
      this.model = model;
   }

   @Override
   public Attribute getModel(Object[] args) {
      return this.model;
   }

   @Override
   public boolean isLooping(Object[] args) {
      return this.looping;
   }

   @Override
   public int getPriority(Object[] args) {
      return this.priority;
   }

   @Override
   public float getScale(Object[] args) {
      return this.scale;
   }

   @Override
   public float getOpacity(Object[] args) {
      return this.opacity;
   }

   @Override
   public float getOffsetX(Object[] args) {
      return this.offsetX;
   }

   @Override
   public float getOffsetY(Object[] args) {
      return this.offsetY;
   }

   @Override
   public float getOffsetZ(Object[] args) {
      return this.offsetZ;
   }

   @Override
   public Easing getEasing(Object[] args) {
      return this.easing;
   }
}
