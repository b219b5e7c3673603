/*
 * Gives a widget a text label through getLabel.
 */
package mapped;

public interface Labeled {
   String getLabel(Object[] args);
}
