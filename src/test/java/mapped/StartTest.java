/*
 * Starts the game from launch options and drives it by chat lines, checking what it shows and the
 * state it reaches. The tests cover the root config's module ticking and event bus, the read loop
 * ending at end of input, the game folder, display size and server join, answers to unreadable
 * lines, door placement, and the HUD, container and block-breaking output.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path dir;

    /**
     * Runs the game's loop over the given lines until the reader is exhausted and returns
     * everything it printed.
     */
    private String run(String lines, String... args) throws Exception {
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        Minecraft game = new Minecraft(Main.buildConfig(args), new PrintStream(shown, true));
        game.run(new BufferedReader(new StringReader(lines)));
        return shown.toString();
    }

    /**
     * A module whose enable and disable do nothing and that counts its ticks.
     */
    private static final class CountingModule extends Module {
        int ticks;

        CountingModule() {
            super("Counter");
        }

        @Override
        protected void onEnable(Object[] args) {
        }

        @Override
        protected void onDisable(Object[] args) {
        }

        @Override
        public void tick() {
            ticks++;
        }
    }

    @Test
    void theStartBuildsTheRootWhoseBusReachesTheRegistryAndTheServiceManager() {
        Minecraft game = new Minecraft(Main.buildConfig(new String[] {"--username", "Steve", "--gameDir", dir.toString(), "--version", "foo"}), System.out);
        game.init();
        ConfigManager root = ConfigManager.getInstance();

        CountingModule module = new CountingModule();
        module.enable(new Object[0]);
        // The root comes from getInstance and outlives this test, which is why the module is
        // removed again at the end.
        root.getModuleRegistry().addModule(module);
        game.runTick();
        // An enabled module in the registry is ticked once for each runTick.
        assertEquals(1, module.ticks);

        Module2 zoom = root.getServiceManager().getService(ZoomHandler.class);
        zoom.setId(44);
        boolean before = zoom.isEnabled(new Object[0]);
        // An event carrying the same id, 44, as the zoom service toggles that service's enabled
        // state.
        game.getEventBus().call(new LevelHolder(44));
        assertEquals(!before, zoom.isEnabled(new Object[0]));
        root.getModuleRegistry().getModules().remove(module);
    }

    @Test
    void theLoopSaysChatLinesAndEndsAtEndOfInput() throws Exception {
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        Minecraft game = new Minecraft(Main.buildConfig(new String[] {"--username", "Alex", "--gameDir", dir.toString()}), new PrintStream(shown, true));
        // /gui opens the module screen, and a click at 112 20 falls on its first switch.
        game.run(new BufferedReader(new StringReader("hello there\n/gui\n/click 112 20\n")));
        assertTrue(shown.toString().contains("<Alex> hello there"));
        assertTrue(shown.toString().contains("CancelListenerModule: "), "a click on the module screen's first switch toggles it");
        // Once the input ends, the loop stops and the game is no longer running.
        assertFalse(game.isRunning());
    }

    @Test
    void launchOptionsMakeTheFolderSizeTheDisplayAndJoinTheServer() {
        // The game folder does not exist yet; init creates it, sizes the display from width and
        // height, and joins the given server and port.
        Minecraft game = new Minecraft(Main.buildConfig(new String[] {"--gameDir", dir.resolve("new").toString(), "--width", "1280", "--height", "720",
                "--server", "example.test", "--port", "25570"}), new PrintStream(new ByteArrayOutputStream()));
        game.init();
        assertTrue(dir.resolve("new").toFile().isDirectory());
        assertEquals(1280, game.displayWidth);
        assertEquals(720, game.displayHeight);
        assertTrue(game.connection.isPlaying());
        assertEquals("example.test:25570", game.currentServer.address);
    }

    @Test
    void aLineTheGameCannotReadIsAnsweredAndTheGameGoesOn() throws Exception {
        String shown = run("/key abc\n/attack 1 2\n/effect speed ten\nstill here\n", "--gameDir", dir.toString());
        // Each line whose arguments cannot be read is answered with "Cannot read: " and the line
        // itself, and later lines are still handled.
        assertTrue(shown.contains("Cannot read: /key abc\nCannot read: /attack 1 2\nCannot read: /effect speed ten\n"), shown);
        assertTrue(shown.contains("<Player> still here"));
    }

    @Test
    void aPlacedDoorFacesTheHorizontalDirectionItsMetaNames() {
        Minecraft game = new Minecraft(Main.buildConfig(new String[] {"--gameDir", dir.toString()}), new PrintStream(new ByteArrayOutputStream()));
        game.init();
        // The door is placed on top of the block beneath the player.
        BlockPos ground = new BlockPos(game.player).down();
        game.handleChatLine("/give door_block");
        game.handleChatLine("/use");
        DataSource2 door = game.world.getBlockState(ground.up());
        assertSame(Blocks2.DOOR_BLOCK, door.lookup(new Object[0]));
        // The door's direction property reads south, the horizontal direction named by its meta.
        assertEquals(Direction.SOUTH, door.sortKey(new Object[] {DoorBlock.directionProperty}));
    }

    @Test
    void theGameShowsItsHudTheOpenContainerAndABrokenBlock() throws Exception {
        String shown = run("/effect speed 10\n/give stick 2\n/inventory\n/click 9 143\n/close\n/attack\n", "--gameDir", dir.toString());
        // The HUD line shows health, food, absorption, active effects with their time, the held
        // item and the level.
        assertTrue(shown.contains("Health 20.0, food 20, absorption 0.0, speed 1 0:10, held nothing, level 0\n"), shown);
        // Clicking the stick's slot moves the stack from the container listing onto the cursor.
        assertTrue(shown.contains("\nSlots: [9 143: 2xitem.stick@0]\n") && shown.contains("\nSlots: []; carried 2xitem.stick@0\n"), shown);
        // A broken block reports its name, its three possibly negative coordinates and a drop list
        // starting with a count of 1.
        assertTrue(shown.matches("(?s).*Broken: \\w+ at -?\\d+ -?\\d+ -?\\d+, dropped \\[1x.*"), shown);
    }
}
