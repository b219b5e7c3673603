/*
 * Only turns off the inherited animating flag when constructed.
 */
package mapped;

public class IdleModel extends ModelBase {
	public IdleModel() {
		this.animating = false;
	}
}
