package mapped;

public class IndexPair {
   private final int primary;
   private final int secondary;

   public IndexPair(int primary) {
      // -1 marks the absence of a secondary index. Passing -1 explicitly also makes the pair
      // single.
      this(primary, -1);
   }

   public IndexPair(int primary, int secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public boolean isSingle(Object[] args) {
      return this.secondary == -1;
   }

   public int getSecondary(Object[] args) {
      return this.secondary;
   }

   public int getPrimary(Object[] args) {
      return this.primary;
   }
}
