/*
 * Package-private class with no fields or methods.
 */
package mapped;

class SyntheticHolder
{
}
