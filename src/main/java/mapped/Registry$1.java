/*
 * Empty class with only a package-private no-argument constructor.
 */
package mapped;

class Registry$1 {
   Registry$1() {
   }
}
