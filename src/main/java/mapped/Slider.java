package mapped;

public class Slider {
	private final SliderState model;

	public Slider(final int centerX, final int centerY, final int width, final int height, final int size) {
		model = new SliderState(this, centerX, centerY, width, height, size);
	}

	public void setParameters(Object... p) {
		final int x = (Integer) p[0];
		final int y = (Integer) p[1];
		final float value = (Float) p[2];
		model.configure(new Object[]{x, y, value});
	}

	public int getWidth(Object... p) {
		return model.getWidth(new Object[0]);
	}

	public int getHeight(Object... p) {
		return model.getHeight(new Object[0]);
	}

	public int getDepth(Object... p) {
		return model.getDepth(new Object[0]);
	}

	protected void initialize(Object... p) {
		// Only checks the argument types
		((Integer) p[0]).intValue();
		((Integer) p[1]).intValue();
		((Integer) p[2]).intValue();
		((Integer) p[3]).intValue();
		final GeometryBuilder builder = (GeometryBuilder) p[4];
		((Integer) p[5]).intValue();
		((Integer) p[6]).intValue();
	}

	public void reset(Object... p) {
		final int x = (Integer) p[0];
		final int y = (Integer) p[1];
		final int width = (Integer) p[2];
		final int height = (Integer) p[3];
		final int offsetX = (Integer) p[4];
		final int offsetY = (Integer) p[5];
		initialize(new Object[]{x, y, width, height, GeometryBuilder.INSTANCE, offsetX, offsetY});
	}

	public int getCount(Object... p) {
		return 0;
	}

	public void update(Object... p) {
		// Only checks the argument types
		((Integer) p[0]).intValue();
		((Boolean) p[1]).booleanValue();
		((Integer) p[2]).intValue();
		((Integer) p[3]).intValue();
	}

	public boolean isEnabled(Object... p) {
		((Integer) p[0]).intValue();
		return false;
	}

	public void onTick(Object... p) {
	}

	public int getMinimum(Object... p) {
		return 0;
	}

	public int getCenterX(Object... p) {
		return model.getWidth(new Object[0]) / 2 + 124;
	}

	public void clear(Object... p) {
		model.clear(new Object[0]);
	}

	public void setSize(Object... p) {
		final int size = (Integer) p[0];
		model.setSize(new Object[]{size});
	}

	public int getSize(Object... p) {
		return model.getSize(new Object[0]);
	}

	protected void draw(Object... p) {
		// Only checks the argument types
		((Integer) p[0]).intValue();
		((Integer) p[1]).intValue();
		((Integer) p[2]).intValue();
		((Integer) p[3]).intValue();
	}
}
