package mapped;

import org.lwjgl.opengl.GL11;

public final class GlStateHelper {

	private static String[] cachedTokens;

	static {
		if (GlStateHelper.getTokens() != null) {
			GlStateHelper.setTokens(new String[3]);
		}
	}

	public static void enableBlend() {
		GlState.enableBlend();
		// Standard alpha blending: source alpha and one minus source alpha.
		GlState.blendFunc(770, 771);
	}

	public static void disableBlend() {
		GlState.disableBlend();
	}

	public static void bindTexture(int textureId) {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
	}

	public static void beginRender(boolean depth) {
		// The depth argument is not read, so depth testing is always turned off. endRender undoes
		// both steps in reverse order.
		GlStateHelper.enableBlend();
		GlState.disableDepth();
	}

	public static void beginDefaultRender() {
		GlStateHelper.beginRender(true);
	}

	public static void endRender() {
		GlState.enableDepth();
		GlStateHelper.disableBlend();
	}

	public static void enableLineSmooth() {
		// Enables line smoothing with the nicest-quality hint. disableLineSmooth leaves the hint
		// set.
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
	}

	public static void disableLineSmooth() {
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
	}

	public static void setTokens(String[] tokens) {
		GlStateHelper.cachedTokens = tokens;
	}

	public static String[] getTokens() {
		return GlStateHelper.cachedTokens;
	}
}
