// Stand-in for the client's colour panel screen that owns a TintedItemAction button; only stored.
package mapped;

public class ColorPanel {
}
