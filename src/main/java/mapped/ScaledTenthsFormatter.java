/*
 * Formats an integer as tenths, so 25 becomes 2.5 before SoundEvent's tenths format is applied.
 */
package mapped;

final class ScaledTenthsFormatter implements Formatter {
   @Override
   public String format2(Object[] args) {
      int value = (Integer)args[0];
      return SoundEvent.scaledTenthsFormat().format((double)value * 0.1);
   }
}
