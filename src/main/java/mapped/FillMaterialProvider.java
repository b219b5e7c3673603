package mapped;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class FillMaterialProvider extends MaterialProvider {

   private ContainerBase material;
   private float fillValue;

   public FillMaterialProvider(ContainerBase material, float fillValue) {
      this.material = material;
      this.fillValue = fillValue;
   }

   @Override
   public ContainerBase getMaterial(Object[] args) {
      BlockPos pos = (BlockPos) args[0];
      return this.material;
   }

   @Override
   public ContainerBase[] fillMaterials(Object[] args) {
      ContainerBase[] materials = (ContainerBase[]) args[0];
      ((Integer) args[1]).intValue();
      ((Integer) args[2]).intValue();
      int width = (Integer) args[3];
      int depth = (Integer) args[4];
      int count = width * depth;
      if (materials.length < count) {
         materials = new ContainerBase[count];
      }

      Arrays.fill(materials, 0, count, this.material);
      return materials;
   }

   @Override
   public float[] fillFloats(Object[] args) {
      float[] values = (float[]) args[0];
      ((Integer) args[1]).intValue();
      ((Integer) args[2]).intValue();
      int width = (Integer) args[3];
      int depth = (Integer) args[4];
      int count = width * depth;
      if (values.length < count) {
         values = new float[count];
      }

      Arrays.fill(values, 0, count, this.fillValue);
      return values;
   }

   @Override
   public ContainerBase[] fillMaterialRegion(Object[] args) {
      ContainerBase[] materials = (ContainerBase[]) args[0];
      ((Integer) args[1]).intValue();
      ((Integer) args[2]).intValue();
      int width = (Integer) args[3];
      int depth = (Integer) args[4];
      int count = width * depth;
      if (materials.length < count) {
         materials = new ContainerBase[count];
      }

      Arrays.fill(materials, 0, count, this.material);
      return materials;
   }

   @Override
   public ContainerBase[] fillMaterialRegionFlipped(Object[] args) {
      ContainerBase[] materials = (ContainerBase[]) args[0];
      int x = (Integer) args[1];
      int z = (Integer) args[2];
      int width = (Integer) args[3];
      int depth = (Integer) args[4];
      ((Boolean) args[5]).booleanValue();
      return this.fillMaterialRegion(new Object[]{materials, x, z, width, depth});
   }

   @Override
   public BlockPos pickPosition(Object[] args) {
      int x = (Integer) args[0];
      int z = (Integer) args[1];
      int radius = (Integer) args[2];
      List candidates = (List) args[3];
      Random random = (Random) args[4];
      return candidates.contains(this.material) ? new BlockPos(x - radius + random.nextInt(radius * 2 + 1), 0, z - radius + random.nextInt(radius * 2 + 1)) : null;
   }

   @Override
   public boolean canPlaceIn(Object[] args) {
      ((Integer) args[0]).intValue();
      ((Integer) args[1]).intValue();
      ((Integer) args[2]).intValue();
      return ((List) args[3]).contains(this.material);
   }
}
