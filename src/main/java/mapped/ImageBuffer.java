package mapped;

import java.nio.ByteBuffer;

public class ImageBuffer {
	private final int width;
	private final int height;
	private final int stride;
	private final ByteBuffer buffer;

	public ImageBuffer(final int width, final int height, final int stride, final ByteBuffer buffer) {
		this.width = width;
		this.height = height;
		this.stride = stride;
		this.buffer = buffer;
	}

	public int getWidth(Object... p) {
		return width;
	}

	public int getHeight(Object... p) {
		return height;
	}

	public int getStride(Object... p) {
		return stride;
	}

	public ByteBuffer getBuffer(Object... p) {
		return buffer;
	}
}
