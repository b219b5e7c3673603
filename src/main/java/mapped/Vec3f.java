/*
 * An immutable float triple that converts to and from an NBT list of three floats. toNbt writes x,
 * y and z in the same order the list constructor reads them back.
 */
package mapped;

public class Vec3f {
   protected final float x;
   protected final float y;
   protected final float z;

   public Vec3f(float x, float y, float z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   /**
    * Indexes 0, 1 and 2 are read as x, y and z, matching the order toNbt writes them.
    */
   public Vec3f(ListTag tag) {
      this.x = tag.getFloat(new Object[]{0});
      this.y = tag.getFloat(new Object[]{1});
      this.z = tag.getFloat(new Object[]{2});
   }

   public ListTag toNbt(Object[] args) {
      ListTag list = new ListTag();
      FloatTag xTag = new FloatTag(this.x);
      list.addTag(new Object[]{xTag});
      FloatTag yTag = new FloatTag(this.y);
      list.addTag(new Object[]{yTag});
      FloatTag zTag = new FloatTag(this.z);
      list.addTag(new Object[]{zTag});
      return list;
   }

   @Override
   public boolean equals(Object other) {
      if(!(other instanceof Vec3f)) {
         return false;
      } else {
         Vec3f vec = (Vec3f)other;
         // Floats are compared exactly: a NaN component never compares equal, and 0.0 equals -0.0.
         return this.x == vec.x && this.y == vec.y && this.z == vec.z;
      }
   }

   public float getX(Object[] args) {
      return this.x;
   }

   public float getY(Object[] args) {
      return this.y;
   }

   public float getZ(Object[] args) {
      return this.z;
   }
}
