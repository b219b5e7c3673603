/*
 * Single-callback interface that receives its inputs as an untyped argument array.
 */
package mapped;

public interface ActionListener {
   void onAction(Object[] args);
}
