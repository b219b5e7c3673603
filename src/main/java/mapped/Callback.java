/*
 * Single-method callback that takes its arguments as one Object array.
 */
package mapped;

public interface Callback
{
  void invoke(Object[] args);
}
