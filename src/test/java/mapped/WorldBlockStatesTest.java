/*
 * Tests block state values: copying a door state with a changed half and storing it in a world, a
 * custom block whose only property is a filtered direction set, a pillar's axis read from metadata
 * and from the clicked face, and the values and names of a boolean property. Copies must leave the
 * base state unchanged, and a value or property the block does not have must throw
 * IllegalArgumentException.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.base.Predicate;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Block states: properties, changed values, metadata and refused values. */
class WorldBlockStatesTest {
   /**
    * The filter drops UP and DOWN, so four horizontal directions remain, as asserted below.
    */
   private static final EnumProperty2 HORIZONTAL = EnumProperty2.ofFiltered(new Object[]{"facing", (Predicate)d -> d != Direction.UP && d != Direction.DOWN});

   @Test
   void changedStateReadsBackChangedAndTheWorldKeepsIt() {
      World world = new World(1L);
      BlockPos pos = new BlockPos(0, 70, 0);
      DataSource2 base = Blocks2.DOOR_BLOCK.getDefaultState();
      // The copy is a separate state: the base still reads LOWER afterwards.
      DataSource2 changed = base.copy(new Object[]{DoorBlock.halfProperty, Properties2.Half.UPPER});
      assertEquals(Properties2.Half.UPPER, changed.sortKey(new Object[]{DoorBlock.halfProperty}));
      assertEquals(Properties2.Half.LOWER, base.sortKey(new Object[]{DoorBlock.halfProperty}));
      // The upper half adds bit 8 to the lower state's metadata. For example, a base meta of 1
      // would become 9.
      assertEquals(Blocks2.DOOR_BLOCK.getMetaFromState(new Object[]{base}) | 8, Blocks2.DOOR_BLOCK.getMetaFromState(new Object[]{changed}));
      world.setBlockState(pos, changed);
      assertSame(changed, world.getBlockState(pos));
      assertEquals(2, world.getBlockState(pos).toMap(new Object[0]).size());
   }

   @Test
   void valuesOutsideTheSetAndForeignPropertiesAreRefused() {
      // An anonymous block whose createHelper builds its states from HORIZONTAL alone.
      BlockState block = new BlockState(Modifier.PRESET_05) {
         @Override
         protected StateBuilder createHelper(Object[] args) {
            return new StateBuilder(this, HORIZONTAL);
         }
      };
      DataSource2 state = block.getDefaultState();
      assertEquals(4, block.getPossibleStates().getEntries().size());
      assertEquals(Direction.WEST, state.copy(new Object[]{HORIZONTAL, Direction.WEST}).sortKey(new Object[]{HORIZONTAL}));
      // UP fails the filter. POWERED is not one of this block's properties, and reading EXTENDED
      // throws as well.
      assertThrows(IllegalArgumentException.class, () -> state.copy(new Object[]{HORIZONTAL, Direction.UP}));
      assertThrows(IllegalArgumentException.class, () -> state.copy(new Object[]{BlockProperties.POWERED, true}));
      assertThrows(IllegalArgumentException.class, () -> state.sortKey(new Object[]{BlockProperties.EXTENDED}));
   }

   @Test
   void pillarAxisComesFromMetaBitsAndTheClickedFace() {
      FlagTask pillar = new FlagTask();
      // Meta 6 gives the X axis and meta 8 the Z axis. Meta 12 gives DOWN, which writes back as 0,
      // so 12 does not survive a round trip.
      assertEquals(Direction.Axis.X_AXIS, pillar.getStateFromMeta(new Object[]{6}).sortKey(new Object[]{FlagBaseTask.FACING}));
      assertEquals(Direction.Axis.Z_AXIS, pillar.getStateFromMeta(new Object[]{8}).sortKey(new Object[]{FlagBaseTask.FACING}));
      DataSource2 twelve = pillar.getStateFromMeta(new Object[]{12});
      assertEquals(Direction.Axis.DOWN, twelve.sortKey(new Object[]{FlagBaseTask.FACING}));
      assertEquals(0, pillar.getMetaFromState(new Object[]{twelve}));
      // Placing against the SOUTH face gives the Z axis, which writes as 8, the same meta that
      // reads back as Z above.
      DataSource2 placed = pillar.getStateForPlacement(new Object[]{new World(1L), BlockPos.ZERO, Direction.SOUTH, 0.5F, 0.5F, 0.5F, 0, null});
      assertEquals(Direction.Axis.Z_AXIS, placed.sortKey(new Object[]{FlagBaseTask.FACING}));
      assertEquals(8, pillar.getMetaFromState(new Object[]{placed}));
   }

   @Test
   void booleanPropertyListsTrueThenFalse() {
      BooleanProperty2 lit = BooleanProperty2.create(new Object[]{"lit"});
      List<Object> values = Arrays.asList(lit.getPossibleValues(new Object[0]).toArray());
      // The possible values come in the order true, then false.
      assertEquals(Arrays.asList(true, false), values);
      assertEquals("false", lit.valueToString(new Object[]{false}));
      assertEquals("lit", lit.getName(new Object[0]));
   }
}
