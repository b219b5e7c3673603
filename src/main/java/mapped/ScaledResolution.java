/*
 * Computes a GUI scale factor from the display size and the scale setting, then gives the scaled
 * width and height in both double and integer form. The factor grows while the next step still
 * leaves at least 320 by 240, and an odd result above 1 is reduced by one.
 */
package mapped;

public class ScaledResolution {
   private final double scaleXRaw;
   private final double scaleYRaw;
   private int scaledWidth;
   private int scaledHeight;
   private int scaleFactor;

   public ScaledResolution(Minecraft minecraft) {
      boolean platformActive = Platform.isActive();
      this.scaledWidth = minecraft.displayWidth;
      this.scaledHeight = minecraft.displayHeight;
      this.scaleFactor = 1;
      minecraft.updateDisplay(new Object[0]);
      int scaleSetting = minecraft.settings.scaleSetting;
      // A setting of 0 is replaced by 1000, so only the 320x240 limit stops the factor.
      if (scaleSetting == 0) {
         scaleSetting = 1000;
      }

      // The factor rises while each step still leaves at least 320x240, up to the chosen
      // setting.
      while (this.scaleFactor < scaleSetting && this.scaledWidth / (this.scaleFactor + 1) >= 320 && this.scaledHeight / (this.scaleFactor + 1) >= 240) {
         this.scaleFactor++;
      }

      // Example: a 1920x1080 display climbs to factor 4, and it stops there because 1080/5 = 216
      // is below 240. Since 4 is even it stays, whereas a factor of 3 would drop to 2.
      if (this.scaleFactor % 2 != 0 && this.scaleFactor != 1) {
         this.scaleFactor--;
      }

      // The doubles keep the exact quotient, for example 1920/4 = 480.0, and the int fields are
      // then derived from them by MathHelper.toScaledInt.
      this.scaleXRaw = (double)this.scaledWidth / (double)this.scaleFactor;
      this.scaleYRaw = (double)this.scaledHeight / (double)this.scaleFactor;
      double rawWidth = this.scaleXRaw;
      this.scaledWidth = MathHelper.toScaledInt(new Object[]{rawWidth});
      double rawHeight = this.scaleYRaw;
      this.scaledHeight = MathHelper.toScaledInt(new Object[]{rawHeight});
   }

   public int getScaledWidth(Object[] args) {
      return this.scaledWidth;
   }

   public int getScaledHeight(Object[] args) {
      return this.scaledHeight;
   }

   public double getScaledWidthDouble(Object[] args) {
      return this.scaleXRaw;
   }

   public double getScaledHeightDouble(Object[] args) {
      return this.scaleYRaw;
   }

   public int getScaleFactor(Object[] args) {
      return this.scaleFactor;
   }
}
