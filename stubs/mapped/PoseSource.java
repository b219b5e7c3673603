// Stand-in for the game engine's posable entity (armour-stand-like): stored angles, in degrees, for each body part, and two display flags.
package mapped;

public interface PoseSource {
   /** Angles of one part about X, Y and Z, in degrees. */
   class Angles {
      public final float x, y, z;

      public Angles(float x, float y, float z) {
         this.x = x;
         this.y = y;
         this.z = z;
      }

      public float getX(Object[] args) { return this.x; }
      public float getY(Object[] args) { return this.y; }
      public float getZ(Object[] args) { return this.z; }
   }

   Angles getHeadPose(Object[] args);
   Angles getBodyPose(Object[] args);
   Angles getLeftArmPose(Object[] args);
   Angles getRightArmPose(Object[] args);
   Angles getLeftLegPose(Object[] args);
   Angles getRightLegPose(Object[] args);
   boolean shouldShowArms(Object[] args);
   boolean isBaseHidden(Object[] args);
}
