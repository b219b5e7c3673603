package mapped;

final class TagOutput$1 extends TagOutput {
   TagOutput$1(long value) {
      super(value);
   }

   @Override
   public void write(long value) {
   }
}
