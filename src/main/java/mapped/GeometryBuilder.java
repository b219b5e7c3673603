package mapped;

public class GeometryBuilder {
	public final static GeometryBuilder INSTANCE = new GeometryBuilder();
	public static ServiceHolder source = ServiceHolder.getInstance(new Object[0]);

	public void flush(Object... p) {
		source.publishState(new Object[0]);
	}

	public GeometryBuilder vertex(Object... p) {
		final double x = (Double) p[0];
		final double y = (Double) p[1];
		final double z = (Double) p[2];
		source.getState(new Object[0]).addVertex(new Object[]{x, y, z});
		return this;
	}

	public void color(Object... p) {
		final float red = (Float) p[0];
		final float green = (Float) p[1];
		final float blue = (Float) p[2];
		final float alpha = (Float) p[3];
		source.getState(new Object[0]).setColor(new Object[]{red, green, blue, alpha});
	}

	public void lightmap(Object... p) {
		final int u = (Integer) p[0];
		final int v = (Integer) p[1];
		source.getState(new Object[0]).setLightmap(new Object[]{u, v});
	}

	public void normal(Object... p) {
		final float x = (Float) p[0];
		final float y = (Float) p[1];
		final float z = (Float) p[2];
		source.getState(new Object[0]).setNormal(new Object[]{x, y, z});
	}

	public void setSprite(Object... p) {
		final int index = (Integer) p[0];
		final SpriteSource sprite = (SpriteSource) p[1];
		source.getState(new Object[0]).setSprite(new Object[]{index, sprite.getSlots(new Object[0])});
	}

	public void end(Object... p) {
		source.getState(new Object[0]).end(new Object[0]);
	}

	public void offset(Object... p) {
		final double x = (Double) p[0];
		final double y = (Double) p[1];
		final double z = (Double) p[2];
		source.getState(new Object[0]).setOffset(new Object[]{x, y, z});
	}

	public RendererProxy createBuffer(Object... p) {
		final int x = (Integer) p[0];
		final int y = (Integer) p[1];
		final int width = (Integer) p[2];
		final int height = (Integer) p[3];
		return new RendererProxy(source.getState(new Object[0]).build(new Object[]{x, y, width, height}));
	}

	public GeometryBuilder texCoord(Object... p) {
		final double u = (Double) p[0];
		final double v = (Double) p[1];
		source.getState(new Object[0]).setTexCoord(new Object[]{u, v});
		return this;
	}
}
