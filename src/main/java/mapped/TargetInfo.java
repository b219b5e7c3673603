/*
 * Describes a hit target: its shape, an index, hitbox sizes, a label and a distance. It answers
 * whether the hit entity is living and gives that entity's display name. A target with shape NONE
 * reports the largest float as its distance.
 */
package mapped;

public class TargetInfo {
   private final HitShape shape;
   private final int index;
   private final float hitboxWidth;
   private final float hitboxHeight;
   private final String label;
   private final float fallbackDistance;

   /**
    * Height is passed before width, unlike the field order; each is stored by name.
    */
   public TargetInfo(HitShape shape, int index, float hitboxHeight, float hitboxWidth, String label, float fallbackDistance) {
      this.shape = shape;
      this.index = index;
      this.hitboxWidth = hitboxWidth;
      this.hitboxHeight = hitboxHeight;
      this.label = label;
      this.fallbackDistance = fallbackDistance;
   }

   public HitShape getShape(Object[] objArr) {
      return this.shape;
   }

   public float getWidth(Object[] objArr) {
      return this.hitboxWidth;
   }

   public boolean isLivingEntity(Object[] objArr) {
      // False when the shape has no entity, since instanceof is false for null.
      return this.shape.getEntity(new Object[0]) instanceof LivingEntity2;
   }

   public String getLabel(Object[] objArr) {
      return this.label;
   }

   public Component getDisplayName(Object[] objArr) {
      // Null when no entity was hit; otherwise it is that entity's own display name.
      return this.getShape(new Object[0]).getEntity(new Object[0]) == null ? null : this.getShape(new Object[0]).getEntity(new Object[0]).getDisplayName(new Object[0]);
   }

   public float getDistance(Object[] objArr) {
      // A NONE shape counts as infinitely far, so any real hit at a finite distance is closer.
      return this.shape == HitShape.NONE ? Float.MAX_VALUE : this.fallbackDistance;
   }
}
