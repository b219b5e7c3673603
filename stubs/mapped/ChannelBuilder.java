// Stand-in for the game engine's model bakery: builds the registry of baked models by binding; the stand-in bakes the built-in default model only.
package mapped;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ChannelBuilder {
   public static final Binding DEFAULT_BINDING = new Binding("builtin/missing", "missing");

   private final Request resources;
   private final Assets textures;
   private final FeatureGenerator shapes;

   public ChannelBuilder(Request resources, Assets textures, FeatureGenerator shapes) {
      this.resources = resources;
      this.textures = textures;
      this.shapes = shapes;
   }

   /** The registry: Binding to DataSource. */
   public Channel2 build(Object[] args) {
      Map<Object, Object> models = new LinkedHashMap<>();
      models.put(DEFAULT_BINDING, new DefaultScriptAction(new EntityRef()));
      return new Channel2() {
         @Override
         public Object get(Object[] a) {
            return models.get(a[0]);
         }

         @Override
         public void reset(Object[] a) {
            models.clear();
         }

         @Override
         public Iterator iterator() {
            return models.values().iterator();
         }
      };
   }
}
