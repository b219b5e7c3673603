// Stand-in for the game engine's layer host (a living renderer seen by its layers): the model it draws and the texture last bound.
package mapped;

public class Renderer2 {
   private final ModelBase model;
   public Attribute boundTexture;

   public Renderer2(ModelBase model) {
      this.model = model;
   }

   public ModelBase getModel(Object[] args) { return this.model; }

   public void bind(Object[] args) { this.boundTexture = (Attribute) args[0]; }
}
