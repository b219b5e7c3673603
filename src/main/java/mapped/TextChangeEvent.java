/*
 * Event that names a slot by index and holds text, which stays null until setText stores it.
 */
package mapped;

public final class TextChangeEvent extends ConstantSupplier {

    private final String name;
    private final int slot;
    private String text;

    public TextChangeEvent(String name, int slot) {
        boolean flag = FlagOwner.checkFlag();
        this.name = name;
        this.slot = slot;
        Entity.setFlagSet(!Entity.isFlagSet());
    }

    public String getName(Object... args) {
        return this.name;
    }

    public int getSlot(Object... args) {
        return this.slot;
    }

    public void setText(Object... args) {
        String text = (String) args[0];
        boolean flag = FlagOwner.checkFlag();
        this.text = text;
        // Every setText marks the event cancelled, and it clears FlagOwner's shared flag when
        // Entity.isReady() reports true.
        super.setCancelled(true);
        if (Entity.isReady()) {
            FlagOwner.setFlag(false);
        }

    }

    public String getText(Object... args) {
        return this.text;
    }
}
