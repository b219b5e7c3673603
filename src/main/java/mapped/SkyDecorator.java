/*
 * A ContainerBase with the sky block as both blocks, a fresh ChunkPopulator config, one primary
 * spawn entry and a light level of 0 for any input.
 */
package mapped;

public class SkyDecorator extends ContainerBase {

	public SkyDecorator(int dim) {
		super(dim);

		this.primarySpawns.clear();
		this.secondarySpawns.clear();
		this.tertiarySpawns.clear();
		this.quaternarySpawns.clear();

		this.primarySpawns.add(new ContainerBase.SpawnEntry(TargetC.class, 10, 4, 4));
		this.primaryBlock = Blocks2.skyBlock.defaultState(new Object[0]);
		this.secondaryBlock = Blocks2.skyBlock.defaultState(new Object[0]);
		this.config = new ChunkPopulator();
	}

	@Override
	public int getLightLevel(Object[] args) {
		((Float) args[0]).floatValue();
		return 0;
	}
}
