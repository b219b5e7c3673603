/*
 * Contract for building a BaseEntity from a world and an integer.
 */
package mapped;

public interface ItemFactory {

   BaseEntity createItem(Object[] args);
}
