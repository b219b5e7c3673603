package mapped;

public final class Vector2 {
   private static final Minecraft defaultSettings;
   private final float x;
   private final float y;
   public static final Vector2 ZERO;

   public Vector2(float x, float y) {
      this.x = x;
      this.y = y;
   }

   public Vector2() {
      // Captures the window size at construction, so later resizes do not change this vector.
      this.x = defaultSettings.window.width;
      this.y = defaultSettings.window.height;
   }

   public float getX() {
      return this.x;
   }

   public float getY() {
      return this.y;
   }

   static {
      // Loading this class reads Minecraft.getInstance(), and the no-arg constructor relies on
      // that value being non-null.
      defaultSettings = Minecraft.getInstance();
      ZERO = new Vector2(0.0F, 0.0F);
   }
}
