/*
 * Builds AbstractEntityState instances with every animation field filled in through one private
 * constructor. The three static factories read an untyped params array (model first, then floats)
 * and fix the rest: createScaled uses scale 0.25 with linear easing, createDefault uses scale and
 * opacity 1 with linear easing, and createOffset uses scale 4 with smooth easing plus the given
 * offsets.
 */
package mapped;

public class EntityStateFactory extends AbstractEntityState {
   public static EntityStateFactory createScaled(Object[] params) {
      Attribute model = (Attribute)params[0];
      // params[1] must be a Float; an Integer or Double there throws ClassCastException on the
      // cast.
      float opacity = (Float)params[1];
      return new EntityStateFactory(model, 0.25F, opacity, false, 0, Animated.Easing.LINEAR, 0.0F, 0.0F, 0.0F);
   }

   public static EntityStateFactory createDefault(Object[] params) {
      Attribute model = (Attribute)params[0];
      return new EntityStateFactory(model, 1.0F, 1.0F, false, 0, Animated.Easing.LINEAR, 0.0F, 0.0F, 0.0F);
   }

   public static EntityStateFactory createOffset(Object[] params) {
      Attribute model = (Attribute)params[0];
      float offsetX = (Float)params[1];
      float offsetY = (Float)params[2];
      float offsetZ = (Float)params[3];
      return new EntityStateFactory(model, 4.0F, 1.0F, false, 0, Animated.Easing.SMOOTH, offsetX, offsetY, offsetZ);
   }

   public EntityStateFactory(Attribute model, float scale, float opacity, float offsetX, float offsetY, float offsetZ) {
      this(model, scale, opacity, false, 0, Animated.Easing.SMOOTH, offsetX, offsetY, offsetZ);
   }

   private EntityStateFactory(
      Attribute model, float scale, float opacity, boolean looping, int priority, Easing easing, float offsetX, float offsetY, float offsetZ
   ) {
      super(model);
      this.scale = scale;
      this.opacity = opacity;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.offsetZ = offsetZ;
      this.looping = looping;
      this.priority = priority;
      this.easing = easing;
   }
}
