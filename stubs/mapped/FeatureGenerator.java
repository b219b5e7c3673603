// Stand-in for the game engine's block model shapes: a state mapper (Function2) per block and the model of each state, looked up through the render manager and kept until refresh.
package mapped;

import java.util.HashMap;
import java.util.Map;

public class FeatureGenerator {
   private final RenderManager manager;
   private final Map<Object, Function2> mappers = new HashMap<>();
   private final Map<DataSource2, DataSource> models = new HashMap<>();

   public FeatureGenerator(RenderManager manager) {
      this.manager = manager;
   }

   public void register(Object block, Function2 mapper) {
      this.mappers.put(block, mapper);
   }

   /** state: its model; the default model when its block has no mapper. */
   public DataSource getModel(Object[] args) {
      DataSource2 state = (DataSource2) args[0];
      return this.models.computeIfAbsent(state, s -> {
         Function2 mapper = this.mappers.get(s.lookup(new Object[0]));
         Binding binding = mapper == null ? ChannelBuilder.DEFAULT_BINDING : mapper.map(new Object[]{s});
         return this.manager.getRenderData(new Object[]{binding});
      });
   }

   /** Forgets every state's model, so the next lookup asks the render manager again. */
   public void refresh(Object[] args) {
      this.models.clear();
   }
}
