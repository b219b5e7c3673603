/*
 * Mutable holder of one Packet owner; setOwner fails with ClassCastException on a non-Packet
 * argument.
 */
package mapped;

public final class OwnedItem extends ConstantSupplier {

    private Packet owner;

    public OwnedItem(Packet owner) {
        this.owner = owner;
    }

    public Packet getOwner(Object... args) {
        return this.owner;
    }

    public void setOwner(Object... args) {
        this.owner = (Packet) args[0];
    }
}
