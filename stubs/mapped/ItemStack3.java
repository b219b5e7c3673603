// Stand-in for the game engine's connection state: HANDSHAKING, PLAY, STATUS, LOGIN, each listing the project's packet classes by direction and id.
package mapped;

import java.util.ArrayList;
import java.util.Arrays;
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
      register(HANDSHAKING, Bound.SERVERBOUND, NamedStack.class);
      register(STATUS, Bound.SERVERBOUND, PingPacket.class, TimePacket.class);
      register(STATUS, Bound.CLIENTBOUND, JsonPayload.class, LongValue.class);
      register(LOGIN, Bound.SERVERBOUND, WrappedKeyPacket.class);
      register(LOGIN, Bound.CLIENTBOUND, ServerKeyPacket.class, ProfilePacket.class, IntHolder.class, LoginRefused.class);
      register(PLAY, Bound.SERVERBOUND, BoundedString.class, BytePair.class, EmptyPacket.class, FlagsPayload.class, IntArgument.class, IntPacket.class,
         ItemSlot.class, ModelElement.class, MovePacketBase.class, MovePacketBase.RotMove.class, MovePacketBase.PosRotMove.class, MovePacketBase.PosMove.class,
         NamedReference.class, RelativeMove.class, SlotUpdate.class, TaggedValue.class, TimerPacket.class, UuidRef.class, ValuePacket.class);
      register(PLAY, Bound.CLIENTBOUND, BlockEntityUpdate.class, BlockEntry.class, BlockStatePacket.class, ByteHandle.class, ComponentPacket.class, ConfigPacket.class,
         CountPacket.class, CountValue.class, EntityLocation.class, EntitySnapshot.class, EntitySpawnPacket.class, EntityState2.class, EntityVelocity.class,
         FlaggedLocation.class, HandlePacket.class, IndexedRef.class, IntField.class, IntPayload.class, IntPoint.class, IntValueHolder.class, ItemListPacket.class,
         ItemPacket.class, KeepAlive.class, LevelPacket.class, MovementDelta.class, NamedKeyPacket.class, NamedValue2.class, ObjectRef.class, PayloadPacket.class,
         PlayerAbilities.class, PositionPacket.class, PositionUpdate.class, RangePacket.class, RegistryEntry.class, RegistryEntry2.class, SizePacket.class,
         SlotEntry2.class, SlotLabelPacket.class, SlotUpdatePacket.class, StatusEffectData.class, TimedValue.class, TripleInt.class, TwinHandle.class,
         TypedEntry.class, TypedFlag.class, UuidPacket.class);
      register(PLAY, Bound.SERVERBOUND, ServerStatusEvent.class);
      register(PLAY, Bound.CLIENTBOUND, PlayerListUpdate.class, PackOffer.class);
   }

   /** Lists packet classes; ids follow the order. */
   @SafeVarargs
   private static void register(ItemStack3 state, Bound bound, Class<? extends Packet>... classes) {
      // A class listed twice is accepted here, and getPacketId then gives its first id. The game's
      // connection state throws instead when a packet class is registered twice for one direction.
      state.packets.get(bound).addAll(Arrays.asList(classes));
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
      if (id < 0 || id >= list.size()) {
         return null;
      }
      try {
         return list.get(id).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Cannot build packet " + list.get(id).getName(), e);
      }
   }

   /** args[0]: bound. The packet classes of this state in id order. */
   public List<Class<? extends Packet>> getPackets(Object[] args) {
      return this.packets.get((Bound)args[0]);
   }
}
