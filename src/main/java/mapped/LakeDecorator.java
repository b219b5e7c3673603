/*
 * A ContainerBase that takes its primary block from lakeBlock, sets the size values to 1 and
 * altitude and spacing to -100, and keeps one secondary spawn entry after clearing the first three
 * spawn lists.
 */
package mapped;

public class LakeDecorator extends ContainerBase {

	public LakeDecorator(int dim) {
		super(dim);

		this.config.minAltitude = -100;
		this.config.spacing = -100;
		this.config.maxAltitude = -100;

		this.config.minSize = 1;
		this.config.extraSize = 1;
		this.primaryBlock = Blocks2.lakeBlock.defaultState(new Object[0]);
		this.primarySpawns.clear();
		this.secondarySpawns.clear();
		this.tertiarySpawns.clear();
		this.secondarySpawns.add(new ContainerBase.SpawnEntry(Element.class, 8, 4, 8));
	}
}
