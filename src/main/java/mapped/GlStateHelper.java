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
		// 3553 is the 2D texture target.
		GL11.glBindTexture(3553, textureId);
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
		GL11.glEnable(2848);
		GL11.glHint(3154, 4354);
	}

	public static void disableLineSmooth() {
		GL11.glDisable(2848);
	}

	public static void setTokens(String[] tokens) {
		GlStateHelper.cachedTokens = tokens;
	}

	public static String[] getTokens() {
		return GlStateHelper.cachedTokens;
	}
}
