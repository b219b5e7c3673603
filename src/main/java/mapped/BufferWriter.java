/*
 * Finishes a BufferBuilder and uploads its bytes to a VertexBuffer. setBufferSink must be called
 * before writeBuffer, because the sink starts null.
 */
package mapped;

import java.nio.ByteBuffer;

public class BufferWriter extends BufferProcessor {
    private VertexBuffer bufferSink;

    public BufferWriter() {
        this.bufferSink = null;
    }

    @Override
    public void writeBuffer(Object[] args) {
        BufferBuilder worldRenderer = (BufferBuilder) args[0];
        // Drawing is finished first so the byte buffer holds the completed vertex data.
        worldRenderer.finishDrawing(new Object[0]);
        ByteBuffer buffer = worldRenderer.getByteBuffer(new Object[0]);
        this.bufferSink.upload(new Object[]{buffer});
    }

    public void setBufferSink(Object[] bufferSink) {
        this.bufferSink = (VertexBuffer) bufferSink[0];
    }
}
