/*
 * LabeledTask variant built either from a plain string, with the boolean argument forced to false,
 * or from a Component.
 */
package mapped;

public class ItemBlockEntry extends LabeledTask
{	
	public ItemBlockEntry(final String s, final int n) {
		super(s, (boolean)(0 != 0), n);
	}
	
	public ItemBlockEntry(final Component component, final int n) {
		super(component, n);
	}
}
