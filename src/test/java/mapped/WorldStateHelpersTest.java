/*
 * Tests server world relays, a secondary world sharing a base world's data, ticking block
 * entities, and nibble, position-iteration and weighted-pick helpers. The relay tests register a
 * tracked player in the server queue, then read the packets that player and the queue collected.
 * The shared-world test puts a secondary world on top of a base world. It checks which data the
 * two hold in common, and that writes to world info flow only from the base to the secondary
 * world.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Iterator;
import org.junit.jupiter.api.Test;

/** Server world relays, a world sharing another's data, ticking block entities, nibble and position helpers. */
class WorldStateHelpersTest {
   /**
    * Builds a server-side world whose info starts at time 5, so the secondary-world test can tell
    * base writes from its own.
    */
   private static PlayerController serverWorld(Scheduler2 server) {
      StateAccessor info = new StateAccessor();
      info.setTime(5L);
      return new PlayerController(server, null, info, 0, new Settings(3L, Tier.DEFAULT));
   }

   @Test
   void serverWorldRelaysBreakProgressEventsEntitiesAndBlockChangesToItsPlayers() {
      Scheduler2 server = new Scheduler2();
      PlayerController world = serverWorld(server);
      TrackedEntity near = new TrackedEntity(world);
      near.owner = world;
      near.setPosition(10.0, 64.0, 0.0);
      server.getQueue().getEntries().add(near);
      BlockPos pos = new BlockPos(0, 64, 0);

      // The stage is set by another entity (id + 100), so the nearby player gets an IndexedRef.
      // When the player's own id sets a stage, nothing more is sent and the count stays at 1.
      world.setBlockBreakStage(near.getEntityId() + 100, pos, 3);
      assertTrue(near.trackers.sent.get(0) instanceof IndexedRef);
      world.setBlockBreakStage(near.getEntityId(), pos, 4);
      assertEquals(1, near.trackers.sent.size());

      // The event is queued once as a SlotEntry2 along with the list of players it goes to, and
      // the nearby player is on that list.
      world.playEvent(1002, pos, 0);
      Object[] sent = server.getQueue().sent.get(0);
      assertTrue(sent[0] instanceof SlotEntry2);
      assertTrue(((java.util.List)sent[1]).contains(near));

      Entity e = new Entity(world);
      world.addEntity(e);
      assertTrue(world.getTracker().tracked.contains(e));
      // Removing an entity drops it from the tracker and adds it to the viewers' hidden set.
      world.removeEntity(e);
      assertFalse(world.getTracker().tracked.contains(e));
      assertTrue(world.getViewers().hidden.contains(e));

      // Setting a block with flag 2 queues its position for resending.
      world.setBlockState(pos, Blocks2.STONE.getDefaultState(), 2);
      assertTrue(world.resend.contains(pos));
   }

   @Test
   void secondaryWorldSharesTheBaseDataAndMirrorsItsBorderButNotItsInfoWrites() {
      Scheduler2 server = new Scheduler2();
      PlayerController base = serverWorld(server);
      LookHelper villages = new LookHelper(base);
      base.getRegistry().put(new Object[]{"villages", villages});
      BufferedRenderer nether = new BufferedRenderer(server, null, -1, base, new Settings(3L, Tier.DEFAULT));
      // Calling create on the secondary world returns that world and moves the shared villages
      // helper's host to it.
      assertSame(nether, nether.create());
      assertSame(nether, villages.host);
      assertSame(base.getRegistry(), nether.getRegistry());

      // Border settings made on the base world show up in the secondary world: size 42, and
      // centerZ is the second value given to end.
      base.getMetrics().start(new Object[]{42.0});
      base.getMetrics().end(new Object[]{1.0, 2.0});
      assertEquals(42.0, nether.getMetrics().size);
      assertEquals(2.0, nether.getMetrics().centerZ);

      // Time written through the secondary world is not kept (it still reads 5), but a base write
      // of 7 shows through.
      nether.getWrapped().setTime(99L);
      assertEquals(5L, nether.getWrapped().getTime());
      base.getWrapped().setTime(7L);
      assertEquals(7L, nether.getWrapped().getTime());
   }

   static final class Ticked extends BlockState implements TickableState {
      /**
       * Counts calls to update, so the test can see how often the ticking entity drives its block.
       */
      int updates;

      Ticked() {
         super(Modifier.PRESET_05);
      }

      @Override
      public void update(Object[] args) {
         this.updates++;
      }
   }

   @Test
   void tickingBlockEntityUpdatesItsBlockEveryTwentyWorldTicks() {
      World world = new World(1L);
      Ticked block = new Ticked();
      BlockPos pos = new BlockPos(0, 10, 0);
      world.setBlockState(pos, block.getDefaultState());
      world.setTileEntity(pos, new TickingEntity());
      for (int i = 0; i < 40; i++) {
         world.tick();
      }
      // Forty world ticks give two updates, so the block is updated once every 20 ticks.
      assertEquals(2, block.updates);
   }

   @Test
   void nibbleArrayPacksThreeCoordinatesAndReadsTheLowNibble() {
      byte[] data = new byte[2048];
      // Coordinates (1, 2, 3) read from byte 153. Only the low nibble of 0xA7 comes back, which is
      // 7.
      data[153] = (byte)0xA7;
      NibbleArray nibbles = new NibbleArray(data, 4);
      assertEquals(7, nibbles.getNibble(new Object[]{1, 2, 3}));
      // A position whose byte was never set reads 0.
      assertEquals(0, nibbles.getNibble(new Object[]{0, 0, 0}));
   }

   @Test
   void scanWalksEveryPositionOfTheCuboid() {
      Iterator it = new ScanIterable(new BlockPos(0, 0, 0), new BlockPos(1, 2, 1)).iterator();
      int n = 0;
      BlockPos last = null;
      while (it.hasNext()) {
         // Each position is copied with toImmutable before being kept as the last one seen.
         last = ((BlockPos)it.next()).toImmutable();
         n++;
      }
      // The box spans 2 x 3 x 2 positions, 12 in all, and ends at its far corner.
      assertEquals(12, n);
      assertEquals(new BlockPos(1, 2, 1), last);
   }

   @Test
   void bothPositionIteratorsVisitEveryPositionOfABoxOnce() {
      java.util.Set<BlockPos> fresh = new java.util.HashSet<>();
      java.util.Set<BlockPos> reused = new java.util.HashSet<>();
      new PairIterable(new BlockPos(0, 0, 0), new BlockPos(2, 2, 2)).forEach(p -> fresh.add((BlockPos)p));
      // Results are copied with toImmutable before being stored, so the set holds separate values
      // even if the iterator hands back one object it keeps changing.
      new PairIterableAlt(new BlockPos(0, 0, 0), new BlockPos(2, 2, 2)).forEach(p -> reused.add(((BlockPos)p).toImmutable()));
      // A 3 x 3 x 3 box holds 27 positions, and both iterators must give the same set.
      assertEquals(27, fresh.size());
      assertEquals(fresh, reused);
   }

   @Test
   void weightedPickFollowsTheWeightsAndRefusesAnEmptyList() {
      java.util.List entries = java.util.List.of(new RandomPicker.WeightedEntry(1), new RandomPicker.WeightedEntry(3));
      assertEquals(4, RandomPicker.totalWeight(new Object[]{entries}));
      // Weights 1 and 3 give a total of 4. Index 0 falls in the first entry's share, and indexes 1
      // to 3 fall in the second's.
      assertSame(entries.get(0), RandomPicker.pickAt(new Object[]{entries, 0}));
      assertSame(entries.get(1), RandomPicker.pickAt(new Object[]{entries, 1}));
      assertSame(entries.get(1), RandomPicker.pickAt(new Object[]{entries, 3}));
      // Picking from an empty list throws rather than returning nothing.
      assertThrows(IllegalArgumentException.class, () -> RandomPicker.pick(new Object[]{new java.util.Random(1), java.util.List.of()}));
   }
}
