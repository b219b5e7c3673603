/*
 * Draws one notification box in the lower-right corner of the scaled screen, with a type icon, a
 * title, an optional italic message and a progress bar along its bottom. render runs each frame
 * with the box's slot index and a ScaledResolution. It recomputes size and position, slides the
 * box in from the right during the first 300 ms, and animates vertical moves when the slot
 * changes. It slides the box out during the last 300 ms of its duration. Timing rests on
 * createdTime, startTime and lastUpdate together with ProgressTimer. dismiss removes the instance
 * from the notification list that ConfigManager holds.
 */
package mapped;

import com.mojang.realmsclient.gui.ChatFormatting;

import java.awt.Color;

public final class Notification {

   private static final Minecraft game;

   private final String title;

   private final String message;

   /**
    * duration is in milliseconds, since it is compared with differences of currentTimeMillis.
    */
   private final double duration;

   private final NotificationType type;

   /**
    * The slot from the most recent render call; slot 0 sits lowest on screen.
    */
   private int index;

   /**
    * The slot the box is drawn at. It is -1 until the first render and then lags index until a
    * shift animation finishes.
    */
   private int lastIndex = -1;

   private final boolean persistent = false;

   /**
    * Start of the current slide. It is set at construction for the slide-in and reset once when
    * the slide-out begins.
    */
   private long startTime;

   /**
    * Fixed base for the total lifetime and for the progress bar.
    */
   private final long createdTime;

   private double x;

   private double y;

   private double width = 100.0D;

   private double height = 100.0D;

   /**
    * Becomes true once the slide-out starts and never reverts, so startTime is reset only once.
    */
   private boolean dismissed = false;

   /**
    * Time of the last frame in which the slot was unchanged; shift progress is measured from it.
    */
   private long lastUpdate;

   /**
    * Set per type in render and reused for the progress bar. It stays 0 when the type matches no
    * case.
    */
   private int color;

   static {
      Object[] params = new Object[0];
      game = Minecraft.getInstance(params);
   }

   public Notification(String title, String message, double duration, NotificationType type) {
      this.title = title;
      this.message = message;
      this.duration = duration;
      this.type = type;
      this.createdTime = System.currentTimeMillis();
      this.startTime = System.currentTimeMillis();
   }

   /**
    * message stays null, so render draws only the title and keeps the width at 70.
    */
   public Notification(String title, double duration, NotificationType type) {
      final String[] types = NotificationType.getStrings();
      this.title = title;
      this.message = null;
      this.duration = duration;
      this.type = type;
      this.createdTime = System.currentTimeMillis();
      this.startTime = System.currentTimeMillis();
      if (Entity.isClientSide()) {
         NotificationType.setStrings(new String[5]);
      }
   }

   public void render(Object[] params) {
      // params[0] must be an Integer slot and params[1] a ScaledResolution.
      final int index = ((Integer) params[0]).intValue();
      final ScaledResolution resolution = (ScaledResolution) params[1];
      final double slideTime = 300.0D;
      final String[] types = NotificationType.getStrings();
      this.index = index;
      // The width grows only for a message wider than 70 px. A 100 px message gives 70 + 100 + 15
      // = 185.
      this.width = 70.0D;
      if (this.message != null && game.font.getStringWidth(new Object[]{this.message}) > 70) {
         this.width += game.font.getStringWidth(new Object[]{this.message}) + 15;
      }

      if (this.message != null) {
         this.height = 30.0D;
         Entity.setTracked(!Entity.isTracked());
      }

      this.height = 28.0D;
      // x sits 5 px from the right edge, and each slot stacks 33 px (28 + 5) higher. With scaled
      // height 240 and index 2, y is 240 - 66 - 45 = 129.
      this.x = resolution.getScaledWidth(new Object[0]) - this.width - 5.0D;
      this.y = resolution.getScaledHeight(new Object[0]) - (this.height + 5.0D) * index - 45.0D;
      GlState.pushMatrix(new Object[0]);
      final double slideDistance = this.width + 5.0D;
      // Measures the time since startTime against 300 ms, and applyPercent turns that progress
      // into a distance out of slideDistance.
      final double slidePercent = ProgressTimer.computePercent(new Object[]{slideTime, this.startTime});
      final double slideOffset = ProgressTimer.applyPercent(new Object[]{slidePercent, slideDistance});
      double shiftY = 0.0D;
      if (this.lastIndex == -1) {
         this.lastIndex = index;
      }

      if (this.lastIndex != index) {
         final double shiftTime = 100.0D;
         // Moving from slot 2 to slot 1 gives 66 - 33 = 33 px. shiftY below reduces to shiftOffset
         // - height.
         final double shiftDistance = (this.height + 5.0D) * this.lastIndex - (this.height + 5.0D) * index;
         final double shiftPercent = ProgressTimer.computePercent(new Object[]{shiftTime, this.lastUpdate});
         final double shiftOffset = ProgressTimer.applyPercent(new Object[]{shiftPercent, shiftDistance});
         shiftY = this.height - (this.height - shiftOffset) - this.height;
         // lastIndex adopts the new slot only when shiftPercent reaches 100, so the shift
         // continues across frames until then.
         if (shiftPercent >= 100.0D) {
            this.lastIndex = index;
         }
      } else {
         // Stamped while the slot stays, so a shift is measured from the slot's change.
         this.lastUpdate = System.currentTimeMillis();
      }

      GlState.translate(new Object[]{0.0D, shiftY, 0.0D});
      if (!this.dismissed && System.currentTimeMillis() < this.startTime + slideTime) {
         // During the slide-in the box is pushed right by width minus slideOffset, and the gap
         // closes as the slide completes.
         GlState.translate(new Object[]{this.width + -slideOffset, 0.0D, 0.0D});
      }

      // Slide-out begins 300 ms before the duration ends; startTime is reset once so the same
      // slide timer runs again, now pushing right from where the box stands.
      if (System.currentTimeMillis() > this.duration + this.createdTime - slideTime) {
         if (!this.dismissed) {
            this.startTime = System.currentTimeMillis();
            this.dismissed = !this.dismissed;
         }

         // Pushes right by slide progress since the reset startTime, moving the box off screen.
         GlState.translate(new Object[]{ProgressTimer.applyPercent(new Object[]{
               ProgressTimer.computePercent(new Object[]{slideTime, this.startTime}), slideDistance}), 0.0D, 0.0D});
      }

      // Drawn inside the pushed matrix, so the translations above move the background and
      // everything after it.
      Platform.drawRect(new Object[]{this.x, this.y, this.x + this.width, this.y + this.height,
            ((Color) Palette.DEFAULT_COLOR.getColor(new Object[0])).getRGB()});
      // Each type picks a palette colour and an icon glyph, drawn 3 px from the left and lifted by
      // half the glyph's width. SUCCESS and WARNING use the same glyph.
      switch (this.type) {
      case ERROR:
         this.color = ((Color) Palette.ERROR_COLOR.getColor(new Object[0])).getRGB();
         Fonts.iconFont.drawString(new Object[]{"e", this.x + 3.0D,
               this.y + this.height / 2.0D - Fonts.iconFont.getStringWidth(new Object[]{"e"}) / 2.0D, this.color});
         break;
      case SUCCESS:
         this.color = ((Color) Palette.SUCCESS_COLOR.getColor(new Object[0])).getRGB();
         Fonts.iconFont.drawString(new Object[]{"a", this.x + 3.0D,
               this.y + this.height / 2.0D - Fonts.iconFont.getStringWidth(new Object[]{"a"}) / 2.0D, this.color});
         break;
      case WARNING:
         this.color = ((Color) Palette.WARNING_COLOR.getColor(new Object[0])).getRGB();
         Fonts.iconFont.drawString(new Object[]{"a", this.x + 3.0D,
               this.y + this.height / 2.0D - Fonts.iconFont.getStringWidth(new Object[]{"a"}) / 2.0D, this.color});
         break;
      case INFO:
         this.color = ((Color) Palette.INFO_COLOR.getColor(new Object[0])).getRGB();
         Fonts.iconFont.drawString(new Object[]{"c", this.x + 3.0D,
               this.y + this.height / 2.0D - Fonts.iconFont.getStringWidth(new Object[]{"c"}) / 2.0D, this.color});
         break;
      default:
         break;
      }

      // The title is drawn at (x+29, y+6) with colour -1, which is opaque white as an ARGB int.
      game.font.drawStringWithShadow(new Object[]{this.title, (float) (this.x + 29.0D), (float) (this.y + 6.0D), -1});
      if (this.message != null) {
         game.font.drawStringWithShadow(new Object[]{ChatFormatting.ITALIC + this.message, (float) (this.x + 34.0D),
               (float) (this.y + 18.0D), (new Color(122, 122, 122)).getRGB()});
      }
      // This is the fraction of the lifetime used. At 1500 ms into a 3000 ms duration it is 0.5,
      // so the bar spans half the width.
      final double progress = (System.currentTimeMillis() - this.createdTime) / this.duration;
      Platform.drawRect(new Object[]{this.x, this.y + this.height - 1.5D, this.x + progress * this.width, this.y + this.height,
            this.color});
      // Pairs with pushMatrix so these translations do not carry over to later drawing.
      GlState.popMatrix(new Object[0]);
   }

   public boolean isExpired(Object[] params) {
      return false;
   }

   public long getCreatedTime(Object[] params) {
      return this.createdTime;
   }

   public double getDuration(Object[] params) {
      return this.duration;
   }

   public void dismiss(Object[] params) {
      // render never removes the box itself; removal from the shared list happens only here.
      ConfigManager.getInstance(new Object[0]).getNotifications(new Object[0]).remove(new Object[]{this});
   }
}
