package mapped;

import org.lwjgl.opengl.GL11;

/**
 * Renders a GL display list relative to the render entity's position and
 * tracks when the list has to be rebuilt.
 */
public class DisplayListRenderer {
	private Minecraft minecraft;
	private boolean listValid = false;
	private boolean lastFlag = false;
	private int listId = -1;
	private int lastStep = 0;
	int stepIndex;
	float partialTicks;
	
	/** Entity X coordinate when the list was last built. */
	private double savedX = 0.0;
	
	/** Entity Y coordinate when the list was last built. */
	private double savedY = 0.0;
	
	/** Entity Z coordinate when the list was last built. */
	private double savedZ = 0.0;
	
	public DisplayListRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
		// One list id is allocated per renderer and reused for every rebuild.
		this.listId = DisplayListAllocator.allocate(new Object[]{1});
	}
	
	public void update(Object[] args) {
		boolean flag = (Boolean) args[0];
		int stepIndex = (Integer) args[1];
		float partialTicks = (Float) args[2];
		// A change in the flag forces a rebuild on the next check.
		if (this.lastFlag != flag) {
			this.listValid = false;
		}
		this.lastFlag = flag;
		this.stepIndex = stepIndex;
		this.partialTicks = partialTicks;
	}
	
	/**
	 * Gets whether the display list needs to be rebuilt: true if it has never
	 * been compiled, if 20 or more steps have passed since it was built, or if
	 * the entity's eye height has crossed the height threshold since then.
	 */
	public boolean needsRebuild(Object[] args) {
		if (!this.listValid) {
			return true;
		} else if (this.stepIndex >= this.lastStep + 20) {
			return true;
		} else {
			Entity entity = this.minecraft.getRenderEntity(new Object[0]);
			// The threshold grows by 128 per render-distance step: distance 2 gives 128 + 2 × 128
			// = 384.
			double distance = 128.0 + this.minecraft.gameSettings.renderDistance * 128.0F;
			boolean inRange = this.savedY + entity.getEyeHeight(new Object[0]) < distance;
			boolean inRange2 = entity.posY + entity.getEyeHeight(new Object[0]) < distance;
			return inRange2 != inRange;
		}
	}
	
	/**
	 * Starts compiling the display list.
	 */
	public void beginList(Object[] args) {
		GL11.glNewList(this.listId, GL11.GL_COMPILE);
	}
	
	/**
	 * Ends compiling the display list and saves the entity position.
	 */
	public void endList(Object[] args) {
		GL11.glEndList();
		// The saved step and position become the origin that render measures its offsets from.
		this.lastStep = this.stepIndex;
		this.savedX = this.minecraft.getRenderEntity(new Object[0]).posX;
		this.savedY = this.minecraft.getRenderEntity(new Object[0]).posY;
		this.savedZ = this.minecraft.getRenderEntity(new Object[0]).posZ;
		this.listValid = true;
		
		// Reset GL state.
        GlState.resetState(new Object[0]);
	}
	
	/**
	 * Renders the display list, translated by the entity's movement since
	 * the list was built.
	 */
	public void render(Object[] args) {
		Entity entity = this.minecraft.getRenderEntity(new Object[0]);
		// Moves from prevPos toward pos by partialTicks: 0 gives the previous position, 1 the
		// current one.
		double interpX = entity.prevPosX + (entity.posX - entity.prevPosX) * this.partialTicks;
		double interpY = entity.prevPosY + (entity.posY - entity.prevPosY) * this.partialTicks;
		int[] viewport = Helper.getViewport();
        double interpZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * this.partialTicks;
		// Steps since the build plus the partial tick; X drifts 0.03 per step, so 10 steps adds
		// 0.3.
		double steps = this.stepIndex - this.lastStep + this.partialTicks;
		float offsetX = (float) (interpX - this.savedX + steps * 0.03);
		float offsetY = (float) (interpY - this.savedY);
        float offsetZ = (float) (interpZ - this.savedZ);
		// Push and pop keep these translations from reaching later drawing.
		GlState.pushMatrix(new Object[0]);
		// With the flag set, an extra shift of one twelfth of the X and Z offsets, and the full Y
		// offset, comes before the main one.
		if (this.lastFlag) {
			GlState.translate(new Object[]{-offsetX / 12.0f, -offsetY, -offsetZ / 12.0f});
		}
		GlState.translate(new Object[]{-offsetX, -offsetY, -offsetZ});
        GlState.callList(new Object[]{this.listId});
		GlState.popMatrix(new Object[0]);
		GlState.resetState(new Object[0]);
	}
	
	/**
	 * Invalidates the display list so that a rebuild is forced.
	 */
	public void invalidate(Object[] args) {
		this.listValid = false;
	}
}
