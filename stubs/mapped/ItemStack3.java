// Stand-in for the game engine's connection state: HANDSHAKING, PLAY, STATUS, LOGIN, each listing the project's packet classes by direction and id.
package mapped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ItemStack3 {
   HANDSHAKING(-1), PLAY(0), STATUS(1), LOGIN(2);

   /** Which way a packet travels. */
   public enum Bound {
      SERVERBOUND, CLIENTBOUND;

      public Bound opposite() {
         return this == SERVERBOUND ? CLIENTBOUND : SERVERBOUND;
      }
   }

   private final int id;
   private final Map<Bound, List<Class<? extends Packet>>> packets = new HashMap<>();

   ItemStack3(int id) {
      this.id = id;
      this.packets.put(Bound.SERVERBOUND, new ArrayList<>());
      this.packets.put(Bound.CLIENTBOUND, new ArrayList<>());
   }

   static {
      register(HANDSHAKING, Bound.SERVERBOUND, "NamedStack");
      register(STATUS, Bound.SERVERBOUND, "PingPacket", "TimePacket");
      register(STATUS, Bound.CLIENTBOUND, "JsonPayload", "LongValue");
      register(LOGIN, Bound.SERVERBOUND, "WrappedKeyPacket");
      register(LOGIN, Bound.CLIENTBOUND, "ServerKeyPacket", "ProfilePacket", "IntHolder");
      register(PLAY, Bound.SERVERBOUND, "BoundedString", "BytePair", "EmptyPacket", "FlagsPayload", "IntArgument", "IntPacket",
         "ItemSlot", "ModelElement", "MovePacketBase", "MovePacketBase$RotMove", "MovePacketBase$PosRotMove", "MovePacketBase$PosMove",
         "NamedReference", "RelativeMove", "SlotUpdate", "TaggedValue", "TimerPacket", "UuidRef", "ValuePacket");
      register(PLAY, Bound.CLIENTBOUND, "BlockEntityUpdate", "BlockEntry", "BlockStatePacket", "ByteHandle", "ComponentPacket", "ConfigPacket",
         "CountPacket", "CountValue", "EntityLocation", "EntitySnapshot", "EntitySpawnPacket", "EntityState2", "EntityVelocity",
         "FlaggedLocation", "HandlePacket", "IndexedRef", "IntField", "IntPayload", "IntPoint", "IntValueHolder", "ItemListPacket",
         "ItemPacket", "KeepAlive", "LevelPacket", "MovementDelta", "NamedKeyPacket", "NamedValue2", "ObjectRef", "PayloadPacket",
         "PlayerAbilities", "PositionPacket", "PositionUpdate", "RangePacket", "RegistryEntry", "RegistryEntry2", "SizePacket",
         "SlotEntry2", "SlotLabelPacket", "SlotUpdatePacket", "StatusEffectData", "TimedValue", "TripleInt", "TwinHandle",
         "TypedEntry", "TypedFlag", "UuidPacket");
      register(PLAY, Bound.SERVERBOUND, "ServerStatusEvent");
   }

   /** Lists packet classes by name; ids follow the order. A class that is not in the build keeps its id slot empty. */
   @SuppressWarnings("unchecked")
   private static void register(ItemStack3 state, Bound bound, String... names) {
      for (String name : names) {
         Class<? extends Packet> cls = null;
         try {
            cls = (Class<? extends Packet>)Class.forName("mapped." + name);
         } catch (ClassNotFoundException | LinkageError e) {
            // left out of the build: no packet under this id
         }
         state.packets.get(bound).add(cls);
      }
   }

   public int getId(Object... args) {
      return this.id;
   }

   /** args[0]: the state id; null if no state has it. */
   public static ItemStack3 fromId(Object[] args) {
      int id = ((Number)args[0]).intValue();
      for (ItemStack3 state : values()) {
         if (state.id == id) {
            return state;
         }
      }
      return null;
   }

   /** args: bound, packet. The packet's id in this state, or null if it is not one of this state's packets. */
   public Integer getPacketId(Object[] args) {
      int index = this.packets.get((Bound)args[0]).indexOf(args[1].getClass());
      return index < 0 ? null : index;
   }

   /** args: bound, id. A new empty packet of that id, or null if there is none. */
   public Packet createPacket(Object[] args) {
      List<Class<? extends Packet>> list = this.packets.get((Bound)args[0]);
      int id = ((Number)args[1]).intValue();
      if (id < 0 || id >= list.size() || list.get(id) == null) {
         return null;
      }
      try {
         return list.get(id).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Cannot build packet " + list.get(id).getName(), e);
      }
   }

   /** args[0]: bound. The packet classes of this state in id order (null where a class is left out). */
   public List<Class<? extends Packet>> getPackets(Object[] args) {
      return this.packets.get((Bound)args[0]);
   }
}
