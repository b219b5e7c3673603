/*
 * Formats an integer with SoundEvent's integer format after widening it to long.
 */
package mapped;

final class IntegerFormatter implements Formatter {
   @Override
   public String format2(Object[] args) {
      int value = (Integer)args[0];
      return SoundEvent.integerFormat().format((long)value);
   }
}
