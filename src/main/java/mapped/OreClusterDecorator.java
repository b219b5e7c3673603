/*
 * A ContainerBase with all four spawn lists emptied and three primary entries added that differ
 * only in class and first number (50, 100, 1).
 */
package mapped;

public class OreClusterDecorator extends ContainerBase {

	public OreClusterDecorator(int dim) {
		super(dim);

		this.primarySpawns.clear();
		this.secondarySpawns.clear();
		this.tertiarySpawns.clear();
		this.quaternarySpawns.clear();

		this.primarySpawns.add(new ContainerBase.SpawnEntry(TargetA.class, 50, 4, 4));
		this.primarySpawns.add(new ContainerBase.SpawnEntry(TargetB.class, 100, 4, 4));
		this.primarySpawns.add(new ContainerBase.SpawnEntry(TargetD.class, 1, 4, 4));
	}
}
