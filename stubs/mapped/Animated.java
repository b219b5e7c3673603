// Stand-in for the game engine's sound instance: a sound id, volume (scale), pitch (opacity), position offsets, looping, delay (priority) and attenuation (easing).
package mapped;

public interface Animated {
   Attribute getModel(Object[] args);

   boolean isLooping(Object[] args);

   int getPriority(Object[] args);

   float getScale(Object[] args);

   float getOpacity(Object[] args);

   float getOffsetX(Object[] args);

   float getOffsetY(Object[] args);

   float getOffsetZ(Object[] args);

   Easing getEasing(Object[] args);

   /** How a sound fades with distance: LINEAR not at all, SMOOTH linearly. */
   enum Easing {
      LINEAR,
      SMOOTH
   }
}
