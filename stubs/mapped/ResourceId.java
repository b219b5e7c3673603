// Stand-in for the game engine's registry name of a block: a resource identifier (namespace and path).
package mapped;

public class ResourceId extends Attribute {
   public ResourceId(String id) {
      super(id);
   }
}
