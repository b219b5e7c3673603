/*
 * Horizontal slider that picks a protocol version from the list LoggerHolder supplies, reversed so
 * the slider runs in the opposite order. The position maps to an index by truncating position
 * times (size - 1). Pressing sets the position from the mouse and starts dragging, render follows
 * the mouse while dragging and draws the handle, and release stops the drag. Every mouse-driven
 * change also sets the current version on the LoggerHolder instance, while setProtocolVersion only
 * moves the handle and the label.
 */
package mapped;

import com.viaversion.viaversion.api.protocol.version.ProtocolVersion;

import java.util.Collections;
import java.util.List;

public class VersionSlider extends BaseWidget {
   private final List versions;
   /**
    * Fraction in [0, 1] across the track; the index is (int)(position * (size - 1)).
    */
   private float position;
   /**
    * Kept equal to position after every update.
    */
   private float savedPosition;
   public boolean dragging;

   public VersionSlider(int id, int xPos, int yPos, int widthIn, int heightIn) {
      // Width is raised to at least 110, giving a track of at least 102 pixels for the 8-pixel
      // handle.
      super(id, xPos, yPos, Math.max(widthIn, 110), heightIn, "");
      // Uses the list size and entry index: 10 versions with the current entry at index 2 gives
      // (10 - 2) / 10 = 0.8, which maps to reversed index (int)(0.8 * 9) = 7.
      this.savedPosition = (float)(LoggerHolder.getProtocolVersions(new Object[0]).size() - LoggerHolder.getInstance(new Object[0]).getCurrentEntry(new Object[0]).getIndex(new Object[0])) / LoggerHolder.getProtocolVersions(new Object[0]).size();
      this.versions = LoggerHolder.getProtocolVersions(new Object[0]);
      // Reversed in place, so later index lookups run in the opposite order from the source list.
      Collections.reverse(this.versions);
      this.position = this.savedPosition;
      this.versionName = ((ProtocolVersion)this.versions.get((int)(this.position * (this.versions.size() - 1)))).getName();
   }

   @Override
   public void mouseDragged(Object[] args) {
      Minecraft mc = (Minecraft)args[0];
      int mouseX = (Integer)args[1];
      int mouseY = (Integer)args[2];
      super.mouseDragged(new Object[]{mc, mouseX, mouseY});
   }

   @Override
   protected int getDragPriority(Object[] args) {
      ((Boolean)args[0]).booleanValue();
      // Returns 0 whatever the flag.
      return 0;
   }

   @Override
   protected void render(Object[] args) {
      Minecraft mc = (Minecraft)args[0];
      int mouseX = (Integer)args[1];
      ((Integer)args[2]).intValue();
      if (this.visible) {
         if (this.dragging) {
            // The track starts 4 pixels in and spans width - 8. With x 100 and width 110, mouseX
            // 155 gives (155 - 104) / 102 = 0.5, which is then clamped to [0, 1].
            this.position = (float)(mouseX - (this.x + 4)) / (float)(this.width - 8);
            this.position = MathHelper.clamp(new Object[]{this.position, 0.0F, 1.0F});
            this.savedPosition = this.position;
            this.versionName = ((ProtocolVersion)this.versions.get((int)(this.position * (this.versions.size() - 1)))).getName();
            // While dragging, the selected version is updated every frame, not just on release.
            LoggerHolder.getInstance(new Object[0]).setCurrentVersion(new Object[]{(ProtocolVersion)this.versions.get((int)(this.position * (this.versions.size() - 1)))});
         }

         // Binds the inherited attribute texture and resets the tint to white before drawing.
         mc.getCanvas(new Object[0]).bind(new Object[]{attribute});
         GlState.setColor(new Object[]{1.0F, 1.0F, 1.0F, 1.0F});
         // The handle is drawn as two 4-pixel-wide halves from different texture columns, placed
         // at position * (width - 8) from the left edge.
         this.drawTexture(new Object[]{this.x + (int)(this.position * (this.width - 8)), this.y, 0, 66, 4, 20});
         this.drawTexture(new Object[]{this.x + (int)(this.position * (this.width - 8)) + 4, this.y, 196, 66, 4, 20});
      }
   }

   @Override
   public boolean mousePressed(Object[] args) {
      Minecraft mc = (Minecraft)args[0];
      int mouseX = (Integer)args[1];
      int mouseY = (Integer)args[2];
      // Only a press the base widget accepts moves the handle and starts dragging; otherwise the
      // state is untouched.
      if (super.mousePressed(new Object[]{mc, mouseX, mouseY})) {
         this.position = (float)(mouseX - (this.x + 4)) / (float)(this.width - 8);
         this.position = MathHelper.clamp(new Object[]{this.position, 0.0F, 1.0F});
         this.savedPosition = this.position;
         this.versionName = ((ProtocolVersion)this.versions.get((int)(this.position * (this.versions.size() - 1)))).getName();
         LoggerHolder.getInstance(new Object[0]).setCurrentVersion(new Object[]{(ProtocolVersion)this.versions.get((int)(this.position * (this.versions.size() - 1)))});
         this.dragging = true;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void mouseReleased(Object[] args) {
      ((Integer)args[0]).intValue();
      ((Integer)args[1]).intValue();
      // Ends dragging; position keeps its last value.
      this.dragging = false;
   }

   public void setProtocolVersion(Object[] args) {
      int protocolId = (Integer)args[0];
      // Same index-to-fraction formula as the constructor, but looked up from a protocol id; the
      // LoggerHolder current version is not changed here.
      this.savedPosition = (float)(LoggerHolder.getProtocolVersions(new Object[0]).size() - LoggerHolder.getVersionEntry(new Object[]{protocolId}).getIndex(new Object[0])) / LoggerHolder.getProtocolVersions(new Object[0]).size();
      this.position = this.savedPosition;
      this.versionName = ((ProtocolVersion)this.versions.get((int)(this.position * (this.versions.size() - 1)))).getName();
   }
}
