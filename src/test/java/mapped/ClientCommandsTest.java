package mapped;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Client commands typed as chat lines with the client's prefix. */
class ClientCommandsTest {
    Minecraft game;

    @BeforeEach
    void start() throws Exception {
        game = ClientModulesTest.newGame();
    }

    @Test
    void onlineListsThePlayersThroughTheService() {
        // Only the own player is loaded, and it is listed under the session name.
        game.handleChatLine(".online");
        assertTrue(ClientModulesTest.shown().contains("Online (1): Tester"), ClientModulesTest.shown());
    }

    @Test
    void quitAndItsAliasesStopTheGame() {
        CommandManager commands = ConfigManager.getInstance().getCommandManager();
        // Alias lookup ignores case and resolves to the very same command object.
        for (String alias : new String[]{"EXIT", "shutdown", "stop"}) {
            assertSame(commands.getCommand("quit"), commands.getCommand(alias));
        }
        assertTrue(game.isRunning());
        game.handleChatLine(".shutdown now");
        assertFalse(game.isRunning());
        // Command lines are not echoed to chat.
        assertTrue(ClientModulesTest.shown().isEmpty(), "a command line is not said in chat");
    }

    @Test
    void slotKeysOutsideTheHotbarAreAnsweredAndTheGameGoesOn() throws Exception {
        game.run(new java.io.BufferedReader(new java.io.StringReader("/slot 9\n/slot 0\n/slot 99\n/slot 10\nhello\n")));
        for (String line : new String[]{"/slot 0", "/slot 99", "/slot 10"}) {
            assertTrue(ClientModulesTest.shown().contains("Cannot read: " + line), ClientModulesTest.shown());
        }
        assertTrue(ClientModulesTest.shown().contains("<Tester> hello"));
        assertEquals(8, game.player.inventory.selectedSlot, "the ninth hotbar key stays selected");
    }

    @Test
    void hitReachesAPartOfTheManyPartMob() throws Exception {
        game.run(new java.io.BufferedReader(new java.io.StringReader("/hit linkedentity\n/hit linkedentity\n"))); // the mob the start set down
        assertTrue(EntityGoalsTest.mob(game, MultipartMob.class).getHealth() < 20.0F);
        assertFalse(ClientModulesTest.shown().contains("/hit"), ClientModulesTest.shown());
    }

    @Test
    void unknownCommandGetsAMessageAndPlainChatIsNotACommand() {
        game.handleChatLine(".fly");
        assertTrue(ClientModulesTest.shown().contains("Unknown command: fly"));
        // "/" is not the client prefix, so dispatch refuses the line.
        assertFalse(ConfigManager.getInstance().getCommandManager().dispatch("/help"));
        assertNull(ConfigManager.getInstance().getCommandManager().getCommand("help"));
        assertEquals("Quits the game", ConfigManager.getInstance().getCommandManager().getCommand("Stop").getDescription());
    }
}
