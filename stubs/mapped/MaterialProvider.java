// Stand-in for the game engine's biome provider: which biome (ContainerBase) lies where.
package mapped;

public abstract class MaterialProvider {
   /** getMaterial(pos): the biome at pos. */
   public abstract ContainerBase getMaterial(Object[] args);

   public abstract ContainerBase[] fillMaterials(Object[] args);

   public abstract float[] fillFloats(Object[] args);

   public abstract ContainerBase[] fillMaterialRegion(Object[] args);

   public abstract ContainerBase[] fillMaterialRegionFlipped(Object[] args);

   public abstract BlockPos pickPosition(Object[] args);

   public abstract boolean canPlaceIn(Object[] args);
}
