// Stand-in for the game window's geometry: position and size, each read through get.
package mapped;

public class Display {
   public static final Display INSTANCE = new Display();

   public final Value x = new Value(0);
   public final Value y = new Value(0);
   public final Value width = new Value(854);
   public final Value height = new Value(480);

   public static class Value {
      public int value;

      public Value(int value) {
         this.value = value;
      }

      public int get(Object[] args) {
         return value;
      }
   }
}
