/*
 * Horizontal slider for a Model's numeric property, built through the nested Builder, whose fields
 * the constructor reads back with the peek methods. A press inside the bar toggles an active flag,
 * and while it is set each draw maps the mouse x across the bar to a value between the property's
 * min and max and stores it in the property's own numeric type; a release clears the flag. Each
 * draw then paints a background quad, a fill in proportion to the value and a small knob at the
 * fill's end.
 */
package mapped;

import java.awt.Color;

public final class ColorBarWidget extends AbstractBox {
   private static final Color baseColor = new Color(43, 53, 63);
   private static final Color highlightColor = null;
   private final Model model;
   private boolean active;

   ColorBarWidget(ColorBarWidget.Builder builder) {
      super(ColorBarWidget.Builder.peekLeft(builder), Builder.peekTop(builder), Builder.peekWidth(builder), Builder.peekHeight(builder));
      this.model = Builder.peekModel(builder);
      // The model must be set on the builder before build, since its property's current value is
      // read here to seed data.
      this.data = this.model.getProperty(new Object[0]).getValue(new Object[0]);
   }

   @Override
   public void draw(Object[] args) {
      int mouseX = (int)args[0];
      int mouseY = (int)args[1];
      float partialTicks = (float)args[2];
      // The bar sits relative to the model's widget box: x is this box's left plus that box's x,
      // and y is this top plus that box's y and height, just below it.
      int barX = this.getLeft(new Object[0]) + this.model.getWidget(new Object[0]).getBox(new Object[0]).getX(new Object[0]);
      Builder.getBuffer();
      int barY = this.getTop(new Object[0]) + this.model.getWidget(new Object[0]).getBox(new Object[0]).getY(new Object[0]) + this.model.getWidget(new Object[0]).getBox(new Object[0]).getHeight(new Object[0]);
      int barWidth = this.getWidth(new Object[0]);
      NumberProperty property = this.model.getProperty(new Object[0]);
      if (this.active) {
         // Mouse offset maps linearly as min + (max - min) / barWidth * offset, e.g. min 0, max
         // 10, barWidth 100 and offset 25 give 2.5.
         double offset = mouseX - barX;
         boolean belowMax = property.getMin(new Object[0]).doubleValue() + (property.getMax(new Object[0]).doubleValue() - property.getMin(new Object[0]).doubleValue()) / barWidth * offset < property.getMax(new Object[0]).doubleValue();
         boolean aboveMin = property.getMin(new Object[0]).doubleValue() + (property.getMax(new Object[0]).doubleValue() - property.getMin(new Object[0]).doubleValue()) / barWidth * offset > property.getMin(new Object[0]).doubleValue();
         double newValue = property.getMin(new Object[0]).doubleValue() + (property.getMax(new Object[0]).doubleValue() - property.getMin(new Object[0]).doubleValue()) / barWidth * offset;
         // Only a value strictly between min and max is stored as is; the two checks below clamp,
         // so offset 120 in the example gives 12, fails belowMax and stores 10.
         if (belowMax && aboveMin) {
            this.storeValue(property, newValue);
         }
         Entity.require(!Entity.isDead());
         double maxValue = property.getMax(new Object[0]).doubleValue();
         if (!belowMax) {
            this.storeValue(property, maxValue);
         }
         double minValue = property.getMin(new Object[0]).doubleValue();
         if (!aboveMin) {
            this.storeValue(property, minValue);
         }
      }

      // Quads are 3.5 shorter than the box; the fifth drawQuad argument is 1.0 for the background
      // and 2.0 for the fill and knob.
      double quadHeight = this.height - 3.5;
      int baseRgb = baseColor.getRGB();
      GLRenderer.drawQuad(new Object[]{(double)barX, (double)barY, (double)barWidth, quadHeight, 1.0, baseRgb});
      // The value's fraction of the range times barWidth, truncated to int: 2.5 in 0..10 over 100
      // px gives 25.
      double fillWidth = (int)(barWidth * ((((Number)property.getValue(new Object[0])).doubleValue() - property.getMin(new Object[0]).doubleValue()) / (property.getMax(new Object[0]).doubleValue() - property.getMin(new Object[0]).doubleValue())));
      double fillHeight = this.height - 3.5;
      int fillRgb = ((Color)Palette.colorProperty.getValue(new Object[0])).getRGB();
      GLRenderer.drawQuad(new Object[]{(double)barX, (double)barY, fillWidth, fillHeight, 2.0, fillRgb});
      // A 4x4 knob starting 1 px left of the fill's end and 2 px above the bar.
      double knobX = barX + (int)(barWidth * ((((Number)property.getValue(new Object[0])).doubleValue() - property.getMin(new Object[0]).doubleValue()) / (property.getMax(new Object[0]).doubleValue() - property.getMin(new Object[0]).doubleValue()))) - 1;
      int knobRgb = (new Color(-1)).getRGB();
      GLRenderer.drawQuad(new Object[]{knobX, (double)(barY - 2), 4.0, 4.0, 2.0, knobRgb});
   }

   @Override
   public void onPress(Object[] args) {
      int mouseX = (int)args[0];
      int mouseY = (int)args[1];
      int button = (int)args[2];
      Builder.getBuffer();
      int barX = this.getLeft(new Object[0]) + this.model.getWidget(new Object[0]).getBox(new Object[0]).getX(new Object[0]);
      int barY = this.getTop(new Object[0]) + this.model.getWidget(new Object[0]).getBox(new Object[0]).getY(new Object[0]) + this.model.getWidget(new Object[0]).getBox(new Object[0]).getHeight(new Object[0]);
      double right = barX + this.width + 1;
      double bottom = barY + this.height + 1;
      // The hit area is the bar grown by 1 px on each side using the full box height, so with barX
      // 10 and width 100 it runs in x from 9 to 111.
      if (GLRenderer.isInside(new Object[]{mouseX, mouseY, (double)(barX - 1), (double)(barY - 1), right, bottom})) {
         // A second press on the bar turns dragging off; a press elsewhere always does.
         this.active = !this.active;
      } else {
         this.active = false;
      }
   }

   @Override
   public void onRelease(Object[] args) {
      int mouseX = (int)args[0];
      int mouseY = (int)args[1];
      int button = (int)args[2];
      this.active = false;
   }

   // Writes the value back using the property's own numeric type.
   private void storeValue(NumberProperty property, double value) {
      Builder.getBuffer();
      // Casts the double to the value's current boxed type before roundToStep; the int, long,
      // short and byte casts truncate toward zero, and short and byte go through int, so values
      // outside their range wrap. A value of any other type is left unchanged.
      if (property.getValue(new Object[0]) instanceof Integer) {
         property.roundToStep(new Object[]{(int)value});
      }

      if (property.getValue(new Object[0]) instanceof Float) {
         property.roundToStep(new Object[]{(float)value});
      }

      if (property.getValue(new Object[0]) instanceof Double) {
         property.roundToStep(new Object[]{value});
      }

      if (property.getValue(new Object[0]) instanceof Long) {
         property.roundToStep(new Object[]{(long)value});
      }

      if (property.getValue(new Object[0]) instanceof Short) {
         property.roundToStep(new Object[]{(short)((int)value)});
      }

      if (property.getValue(new Object[0]) instanceof Byte) {
         property.roundToStep(new Object[]{(byte)((int)value)});
      }

   }

   public static ColorBarWidget.Builder builder(Object[] args) {
      return new ColorBarWidget.Builder();
   }

   /**
    * Each setter takes args[0] and returns this for chaining; ints left unset stay 0 and the model
    * stays null.
    */
   public static final class Builder {
      private Model model;
      private int left;
      private int top;
      private int width;
      private int height;
      private static int[] buffer;

      public Builder setModel(Object[] args) {
         this.model = (Model)args[0];
         return this;
      }

      public ColorBarWidget.Builder setLeft(Object[] args) {
         this.left = (int)args[0];
         return this;
      }

      public ColorBarWidget.Builder setTop(Object[] args) {
         this.top = (int)args[0];
         return this;
      }

      public ColorBarWidget.Builder setWidth(Object[] args) {
         this.width = (int)args[0];
         return this;
      }

      public ColorBarWidget.Builder setHeight(Object[] args) {
         this.height = (int)args[0];
         return this;
      }

      public ColorBarWidget build(Object[] args) {
         return new ColorBarWidget(this);
      }

      static int peekLeft(ColorBarWidget.Builder builder) {
         return builder.left;
      }

      static int peekTop(ColorBarWidget.Builder builder) {
         return builder.top;
      }

      static int peekWidth(ColorBarWidget.Builder builder) {
         return builder.width;
      }

      static int peekHeight(ColorBarWidget.Builder builder) {
         return builder.height;
      }

      static Model peekModel(ColorBarWidget.Builder builder) {
         return builder.model;
      }

      public static void setBuffer(int[] newBuffer) {
         buffer = newBuffer;
      }

      public static int[] getBuffer() {
         return buffer;
      }

      static {
         if(getBuffer() != null) {
    	 	 setBuffer(new int[4]);
    	 }
      }
   }
}
