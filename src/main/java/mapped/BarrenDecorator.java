/*
 * A ContainerBase whose secondary spawn list is emptied right after the parent constructor runs.
 */
package mapped;

public class BarrenDecorator extends ContainerBase {

	public BarrenDecorator(int height) {
		super(height);
		this.secondarySpawns.clear();
	}
}
