// Stand-in for the game engine's server world: a world made by a server from its save and settings, with its world info, border, saved data, entity tracker and the block positions to resend to players.
package mapped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlayerController extends ServerWorld {
   /** The overworld's key for saved data names. */
   protected static StateKey stateKey = new StateKey("");
   protected final Scheduler2 server;
   protected final FileStorage storage;
   protected final StateAccessor wrapped;
   protected final Settings settings;
   /** The dimension's id source: the dimension itself. */
   public final World.Dimension idSource = this.dimension;
   private final MetricSink metrics = new MetricSink();
   /** Saved data by name; the village data sits here too. */
   protected Registry2 registry = new Registry2();
   /** The village collection's generator state, shared with secondary worlds. */
   protected Object stateGen = new Object();
   private final Tracker tracker = new Tracker();
   /** Block positions whose state is to be resent to the players watching them. */
   public final Set<BlockPos> resend = new LinkedHashSet<>();

   public PlayerController(Scheduler2 server, FileStorage storage, StateAccessor wrapped, int dimension, Settings settings) {
      super(settings == null ? wrapped.getSeed() : settings.seed);
      this.server = server;
      this.storage = storage;
      this.wrapped = wrapped;
      this.settings = settings;
      this.dimension.id = dimension;
      this.addListener(new PlayerStateSync(server, this));
      this.registry.put(new Object[]{LookHelper.nameOf(new Object[]{stateKey}), new LookHelper(this)}); // the world's village data
   }

   public StateAccessor getWrapped(Object... args) {
      return this.wrapped;
   }

   public MetricSink getMetrics(Object... args) {
      return this.metrics;
   }

   public Registry2 getRegistry(Object... args) {
      return this.registry;
   }

   public Object getStateGen(Object... args) {
      return this.stateGen;
   }

   /** The entity tracker; getViewers is the same tracker under the name the scoreboard side uses. */
   public Tracker getTracker(Object... args) {
      return this.tracker;
   }

   public Tracker getViewers(Object... args) {
      return this.tracker;
   }

   /** The positions to resend, as the player chunk map keeps them. */
   public PositionSet getTrackers(Object... args) {
      // A fresh view on each call, but every view adds to the same resend set.
      return new PositionSet();
   }

   /** The entities tracked for players, and the ones hidden from them. */
   public static class Tracker {
      public final Set<Entity> tracked = new LinkedHashSet<>();
      public final List<Entity> hidden = new ArrayList<>();

      public void track(Object[] args) {
         // Only records the entity; the game's tracker also starts sending it to players in range.
         this.tracked.add((Entity)args[0]);
      }

      public void untrack(Object[] args) {
         this.tracked.remove(args[0]);
      }

      public void hide(Object[] args) {
         this.hidden.add((Entity)args[0]);
      }
   }

   /** remove(pos): the block at pos is to be resent. */
   public class PositionSet {
      public void remove(Object[] args) {
         PlayerController.this.resend.add((BlockPos)args[0]);
      }
   }

   /** Saved data by name: get(type, name) and put(name, data). */
   public static class Registry2 {
      private final Map<String, Object> data = new HashMap<>();

      public Object get(Object[] args) {
         // Never loads from the save; the game's storage reads data that is not yet held from
         // disk.
         Object found = this.data.get((String)args[1]);
         return ((Class)args[0]).isInstance(found) ? found : null;
      }

      public void put(Object[] args) {
         this.data.put((String)args[0], args[1]);
      }
   }

   // ---- entities by UUID, looked up by UuidRef ----
   private final java.util.Map<java.util.UUID, Entity> byUuid = new java.util.concurrent.ConcurrentHashMap<>();

   public void registerEntity(java.util.UUID id, Entity entity) {
      this.byUuid.put(id, entity);
   }

   /** args[0]: the UUID; the entity, or null. */
   public Entity getEntity(Object[] args) {
      return this.byUuid.get((java.util.UUID)args[0]);
   }
}
