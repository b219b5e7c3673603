package mapped;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.zip.Deflater;

public class CompressionEncoder extends MessageToByteEncoder {
	private final byte[] buffer = new byte[8192];
	private final Deflater deflater;
	private int threshold;

	public CompressionEncoder(final int threshold) {
		this.threshold = threshold;
		deflater = new Deflater();
	}

	protected void encodePacket(Object... p) throws Exception {
		final ChannelHandlerContext context = (ChannelHandlerContext) p[0];
		final ByteBuf in = (ByteBuf) p[1];
		final ByteBuf out = (ByteBuf) p[2];
		final int size = in.readableBytes();
		PacketBuffer.getIndexTable();
		final PacketBuffer packet = new PacketBuffer(out);
		// Packets below the threshold are written uncompressed with a zero length prefix
		if (size < threshold) {
			packet.writeVarInt(new Object[]{0});
			packet.writeBytes(in);
		} else {
			final byte[] data = new byte[size];
			in.readBytes(data);
			final int length = data.length;
			packet.writeVarInt(new Object[]{length});
			deflater.setInput(data, 0, size);
			deflater.finish();
			while (!deflater.finished()) {
				final int deflated = deflater.deflate(buffer);
				packet.writeBytes(buffer, 0, deflated);
			}
		}
		deflater.reset();
	}

	public void setThreshold(Object... p) {
		threshold = (Integer) p[0];
	}

	protected void encode(final ChannelHandlerContext context, final Object msg, final ByteBuf out) throws Exception {
		final ByteBuf in = (ByteBuf) msg;
		encodePacket(new Object[]{context, in, out});
	}

	private static Exception passThrough(final Exception e) {
		return e;
	}
}
