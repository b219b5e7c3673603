/*
 * Passes byte buffers through one Cipher, either into a newly allocated heap buffer (encode, also
 * reached as decipher) or appended to a caller's buffer (encodeTo, also reached as process). Both
 * paths first copy the readable input into a reusable scratch array. Each call continues the same
 * multi-part operation through Cipher.update, so chunks must be passed in stream order.
 */
package mapped;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

public class CipherHandler {
   private final Cipher cipher;
   private byte[] inputBuffer = new byte[0];
   private byte[] outputBuffer = new byte[0];

   protected CipherHandler(Cipher cipher) {
      this.cipher = cipher;
   }

   /**
    * The scratch array only grows. After a 16-byte read, an 8-byte read reuses it with stale bytes
    * past index 8, so callers pass the length along instead of relying on the array's size.
    */
   private byte[] readInput(ByteBuf input) {
      int length = input.readableBytes();
      if (this.inputBuffer.length < length) {
         this.inputBuffer = new byte[length];
      }

      input.readBytes(this.inputBuffer, 0, length);
      return this.inputBuffer;
   }

   protected ByteBuf encode(Object[] args) throws ShortBufferException {
      ChannelHandlerContext context = (ChannelHandlerContext)args[0];
      ByteBuf input = (ByteBuf)args[1];
      int length = input.readableBytes();
      byte[] data = this.readInput(input);
      // A heap buffer is needed because update writes straight into its backing array at
      // arrayOffset. The writer index is then set to the byte count update actually produced.
      ByteBuf result = context.alloc().heapBuffer(this.cipher.getOutputSize(length));
      result.writerIndex(this.cipher.update(data, 0, length, result.array(), result.arrayOffset()));
      return result;
   }

   protected void encodeTo(Object[] args) throws ShortBufferException {
      ByteBuf input = (ByteBuf)args[0];
      ByteBuf output = (ByteBuf)args[1];
      int length = input.readableBytes();
      byte[] data = this.readInput(input);
      int outputSize = this.cipher.getOutputSize(length);
      // The scratch output array is reused and grown like the input one, and only the bytes update
      // reports are copied out.
      if (this.outputBuffer.length < outputSize) {
         this.outputBuffer = new byte[outputSize];
      }

      output.writeBytes(this.outputBuffer, 0, this.cipher.update(data, 0, length, this.outputBuffer));
   }

   /** The encoder's name for encodeTo. */
   protected void process(ByteBuf input, ByteBuf output) throws ShortBufferException {
      this.encodeTo(new Object[]{input, output});
   }

   /** The decoder's name for encode. */
   protected ByteBuf decipher(ChannelHandlerContext context, ByteBuf input) throws ShortBufferException {
      return this.encode(new Object[]{context, input});
   }

   private static ShortBufferException passThrough(ShortBufferException exception) {
      return exception;
   }
}
