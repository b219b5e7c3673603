/*
 * Declares no members, so its instances carry no state or behaviour.
 */
package mapped;

public class Category2 {
}
