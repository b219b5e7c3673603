/*
 * BaseEntity subclass with no members of its own; it inherits everything unchanged.
 */
package mapped;

public class PlainEntity extends BaseEntity {
}
