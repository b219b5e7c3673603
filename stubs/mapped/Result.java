// Stand-in for the game engine's texture sprite: its u and v range on the atlas.
package mapped;

public class Result {
   public static final Result NONE = new Result(0.0F, 1.0F, 0.0F, 1.0F);
   public final float minU, maxU, minV, maxV;

   public Result(float minU, float maxU, float minV, float maxV) {
      this.minU = minU; this.maxU = maxU; this.minV = minV; this.maxV = maxV;
   }

   public float getMinU(Object[] args) { return this.minU; }
   public float getMaxU(Object[] args) { return this.maxU; }
   public float getMinV(Object[] args) { return this.minV; }
   public float getMaxV(Object[] args) { return this.maxV; }
}
