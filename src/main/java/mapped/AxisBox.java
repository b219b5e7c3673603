package mapped;

public class AxisBox implements Boundable {

   private Frustum bounds;
   private double originX;
   private double originY;
   private double originZ;

   public AxisBox() {
      this(FrustumCalculator.getFrustum(new Object[0]));
   }

   public AxisBox(Frustum bounds) {
      this.bounds = bounds;
   }

   @Override
   public void setOrigin(Object[] args) {
      double x = (Double) args[0];
      double y = (Double) args[1];
      double z = (Double) args[2];
      this.originX = x;
      this.originY = y;
      this.originZ = z;
   }

   public boolean containsOffset(Object[] args) {
      double minX = (Double) args[0];
      double minY = (Double) args[1];
      double minZ = (Double) args[2];
      double maxX = (Double) args[3];
      double maxY = (Double) args[4];
      double maxZ = (Double) args[5];
      return this.bounds
         .contains(new Object[]{minX - this.originX, minY - this.originY, minZ - this.originZ, maxX - this.originX, maxY - this.originY, maxZ - this.originZ});
   }

   @Override
   public boolean containsBox(Object[] args) {
      AxisAlignedBB box = (AxisAlignedBB) args[0];
      return this.containsOffset(new Object[]{box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ});
   }
}
