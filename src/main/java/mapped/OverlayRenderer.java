/*
 * Draws a player's display entity as a small spinning, tilted model above a renderable. render
 * casts and forwards to renderOverlay. renderOverlay pushes the matrix, moves to the block's
 * horizontal centre, calls drawOverlayQuad and pops. drawOverlayQuad builds a pivoted rotation,
 * scales down, places the entity and draws it through the tessellator.
 */
package mapped;

public class OverlayRenderer extends Renderer {
    public void renderOverlay(Object[] args) {
        RenderableEntity renderable = (RenderableEntity)args[0];
        double x = ((Double)args[1]).doubleValue();
        double y = ((Double)args[2]).doubleValue();
        double z = ((Double)args[3]).doubleValue();
        float partialTicks = ((Float)args[4]).floatValue();
        int flags = ((Integer)args[5]).intValue();
        GlState.pushMatrix(new Object[0]);
        // Adding 0.5 on x and z centres the model on the block.
        GlState.translate(new Object[]{(float)x + 0.5F,  (float)y,  (float)z + 0.5F});
        Player player = renderable.getPlayer(new Object[0]);
        drawOverlayQuad(new Object[]{player,  x,  y,  z,  partialTicks});
        GlState.popMatrix(new Object[0]);
    }

    /**
     * Changes the current matrix without restoring it, so callers must push and pop around it, as
     * renderOverlay does.
     */
    public static void drawOverlayQuad(Object[] args) {
        Player player = (Player)args[0];
        double x = ((Double)args[1]).doubleValue();
        double y = ((Double)args[2]).doubleValue();
        double z = ((Double)args[3]).doubleValue();
        float partialTicks = ((Float)args[4]).floatValue();
        World world = player.getWorld(new Object[0]);
        Entity entity = player.getDisplayEntity(new Object[]{world});
        float scale = 0.4375F;
        // Translating up 0.4, rotating, then translating back makes the rotations pivot about a
        // point 0.4 above the origin.
        GlState.translate(new Object[]{0.0F,  0.4F,  0.0F});
        // Interpolates the spin and turns each unit into 10 degrees about y. Example: previous
        // spin 2, spin 3 and partialTicks 0.5 give 2.5, which is 25 degrees.
        float spin = (float)(player.getPrevSpin(new Object[0]) + (player.getSpin(new Object[0]) - player.getPrevSpin(new Object[0])) * partialTicks) * 10.0F;
        GlState.rotate(new Object[]{spin,  0.0F,  1.0F,  0.0F});
        // Tilts the model 30 degrees about z after the spin.
        GlState.rotate(new Object[]{-30.0F,  0.0F,  0.0F,  1.0F});
        GlState.translate(new Object[]{0.0F,  -0.4F,  0.0F});
        // 0.4375 is 7/16 of full size.
        GlState.scale(new Object[]{scale,  scale,  scale});
        // Gives the entity the passed position with zero rotation; it is drawn at zero offsets
        // because the matrix already carries the translation.
        entity.setPositionAndRotation(new Object[]{x,  y,  z,  0.0F,  0.0F});
        Tessellator tessellator = Minecraft.getInstance(new Object[0]).getTessellator(new Object[0]);
        tessellator.renderEntity(new Object[]{entity,  0.0D,  0.0D,  0.0D,  0.0F,  partialTicks});
    }

    @Override
    public void render(Object[] args) {
        BaseEntity base = (BaseEntity)args[0];
        double x = ((Double)args[1]).doubleValue();
        double y = ((Double)args[2]).doubleValue();
        double z = ((Double)args[3]).doubleValue();
        float partialTicks = ((Float)args[4]).floatValue();
        int flags = ((Integer)args[5]).intValue();
        RenderableEntity renderable = (RenderableEntity)base;
        this.renderOverlay(new Object[]{renderable,  x,  y,  z,  partialTicks,  flags});
    }
}
