// Stand-in for the game engine's buffer uploader: process hands a finished BufferBuilder to writeBuffer, which here only keeps the last drawn vertex count (no GL).
package mapped;

public class BufferProcessor {
   public int lastDrawn = -1;

   /**
    * Nothing is drawn and the builder is not reset here, unlike the engine, which resets it after
    * drawing.
    */
   public void process(Object[] args) {
      this.writeBuffer(args);
   }

   public void writeBuffer(Object[] args) {
      this.lastDrawn = ((BufferBuilder) args[0]).getCount(new Object[0]);
   }
}
