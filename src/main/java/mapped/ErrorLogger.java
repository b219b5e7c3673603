/*
 * Listener4 handler that takes a message, a byte array and a throwable, in that order, from its
 * argument array.
 */
package mapped;

final class ErrorLogger implements Listener4 {
   @Override
   public void handle(Object[] arguments) {
      String message = (String) arguments[0];
      byte[] serverHashCode = (byte[]) arguments[1];
      Throwable exception = (Throwable) arguments[2];
   }
}
