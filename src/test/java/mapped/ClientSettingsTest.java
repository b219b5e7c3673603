/*
 * Checks the typed module settings and the name/value list kept as JSON. NumberProperty snaps each
 * set value to the nearest step and keeps the number type it was built with. BooleanProperty and
 * StringProperty turn text into values, and each property goes back to its default on reset.
 * JsonBackedList is read from the client's config and from files on disk, finds names without
 * regard to case, and writes its entries back as JSON.
 */
package mapped;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.*;

/** Module settings and the name/value list kept in a JSON file. */
class ClientSettingsTest {

    @Test
    void numberPropertyRoundsToItsStepInItsOwnType() {
        // With min 1.0 and step 0.5, 3.3 lies 0.2 from 3.5 and 0.3 from 3.0, so setValue stores
        // 3.5.
        NumberProperty range = new NumberProperty("Range", 4.0D, 1.0D, 6.0D, 0.5D);
        range.setValue(3.3D);
        assertEquals(3.5D, range.getValue());
        // Built from int arguments, so getValue returns an Integer; assertEquals with an int 5
        // would fail against a Double 5.0.
        NumberProperty count = new NumberProperty("Count", 5, 0, 20, 5);
        // 7 lies 2 from 5 and 3 from 10, so it snaps down to 5; 8 lies 3 from 5 and 2 from 10, so
        // it snaps up to 10.
        count.setValue(7);
        assertEquals(5, count.getValue());
        count.setValue(8);
        assertEquals(10, count.getValue());
        // parse does no snapping: 12 comes back as it is, though it is not a multiple of 5.
        assertEquals(12, count.parse("12"));
        assertThrows(NumberFormatException.class, () -> count.parse("lots"));
        count.resetValue();
        assertEquals(5, count.getValue());
    }

    @Test
    void booleanAndStringPropertiesParseAndReset() {
        BooleanProperty flag = new BooleanProperty("Flag", true);
        // Case is ignored for "true", while another word such as "yes" gives false instead of an
        // error.
        assertEquals(Boolean.TRUE, flag.parse("TRUE"));
        assertEquals(Boolean.FALSE, flag.parse("yes"));
        flag.setValue(flag.parse("false"));
        assertEquals(false, flag.getValue());
        flag.resetValue();
        assertEquals(true, flag.getValue());
        StringProperty text = new StringProperty("Text", "a");
        text.setValue(text.parse("b c"));
        assertEquals("b c", text.getValue());
        text.resetValue();
        assertEquals("a", text.getValue());
    }

    @Test
    void jsonListIsLoadedAtStartAndWrittenBack() throws Exception {
        Minecraft game = ClientModulesTest.newGame();
        JsonBackedList list = ConfigManager.getInstance().getJsonList();
        // The game start leaves the client's list empty, so Alice is its only entry.
        assertTrue(list.getEntries(new Object[0]).isEmpty());
        list.add(new Object[]{"Alice"});
        // The lookup ignores case, so "ALICE" finds the entry added as "Alice".
        assertTrue(list.contains(new Object[]{"ALICE"}));

        // A list whose file is missing writes the client's list there first, then reads it back.
        File file = new File(game.gameDirectory, "other.json");
        JsonBackedList other = new JsonBackedList(file);
        other.load(new Object[0]);
        assertTrue(other.contains(new Object[]{"alice"}));
        // Since add was given only a name, the value written is the name itself.
        assertTrue(Files.readString(file.toPath()).contains("\"Alice\": \"Alice\""));

        // Removing also ignores case.
        list.remove(new Object[]{"alice"});
        assertFalse(list.contains(new Object[]{"Alice"}));
    }

    @Test
    void jsonListFileFromAnEarlierRunIsLoaded() throws Exception {
        File dir = Files.createTempDirectory("client").toFile();
        // The value differs from the name here, so the test shows that name and value are read
        // into separate fields.
        Files.writeString(new File(dir, "list.json").toPath(), "{\"Bob\": \"friend\"}", StandardCharsets.UTF_8);
        JsonBackedList list = new JsonBackedList(new File(dir, "list.json"));
        list.load(new Object[0]);
        StringPair entry = (StringPair) list.getEntries(new Object[0]).get(0);
        assertEquals("Bob", entry.getName(new Object[0]));
        assertEquals("friend", entry.getValue(new Object[0]));
    }
}
