/*
 * Pairs a NumberProperty with the Part widget drawn for it; a Part holds a width and a Box, and a
 * Box holds x, y and height. Every field is final and set only in a constructor, and the getters
 * ignore their args arrays.
 */
package mapped;

public class Model {
   private final NumberProperty property;
   private final Part widget;

   public Model(NumberProperty property, Part widget) {
      this.property = property;
      this.widget = widget;
   }

   public NumberProperty getProperty(Object[] args) {
      return property;
   }

   public Part getWidget(Object[] args) {
      return widget;
   }

   /** The widget above the bar: its width and its inner box. */
   public static class Part {
      private final int width;
      private final Box box;

      public Part(int width, Box box) {
         this.width = width;
         this.box = box;
      }

      public int getWidth(Object[] args) {
         return width;
      }

      public Box getBox(Object[] args) {
         return box;
      }
   }

   /**
    * A Box has no width of its own; the enclosing Part holds the width.
    */
   public static class Box {
      private final int x, y, height;

      public Box(int x, int y, int height) {
         this.x = x;
         this.y = y;
         this.height = height;
      }

      public int getX(Object[] args) {
         return x;
      }

      public int getY(Object[] args) {
         return y;
      }

      public int getHeight(Object[] args) {
         return height;
      }
   }
}
