package mapped;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.*;

/** The client's modules on the bus, run from the game's start. */
class ClientModulesTest {
    static ByteArrayOutputStream shown;

    /** A fresh game with a fresh client root, its chat printed into {@link #shown}. */
    static Minecraft newGame() throws Exception {
        // The client root is a static singleton. Clearing its field makes the next start build a
        // fresh one, so tests share no modules or settings.
        Field root = ConfigManager.class.getDeclaredField("instance");
        root.setAccessible(true);
        root.set(null, null);
        shown = new ByteArrayOutputStream();
        // A new temporary game dir per game keeps one test's saved files out of the next.
        String dir = Files.createTempDirectory("client").toString();
        Minecraft game = new Minecraft(Main.buildConfig(new String[]{"--gameDir", dir, "--username", "Tester"}),
                new PrintStream(shown, true, StandardCharsets.UTF_8));
        game.init();
        return game;
    }

    static String shown() {
        return shown.toString(StandardCharsets.UTF_8);
    }

    Minecraft game;
    ServiceManager services;

    @BeforeEach
    void start() throws Exception {
        game = newGame();
        services = ConfigManager.getInstance().getServiceManager();
    }

    @Test
    void keyPressTogglesTheModuleBoundToIt() {
        Module2 zoom = services.getService(ZoomHandler.class);
        assertFalse(zoom.isEnabled(new Object[0]));
        game.handleChatLine("/key " + zoom.getId());
        assertTrue(zoom.isEnabled(new Object[0]));
        // Enabling zoom sets the factor to 1000, and disabling it restores 1.
        assertEquals(1000.0F, game.settings.factor);
        game.handleChatLine("/key " + zoom.getId());
        assertFalse(zoom.isEnabled(new Object[0]));
        assertEquals(1.0F, game.settings.factor);
        game.handleChatLine("/key 0");
        assertFalse(services.getService(OnlineList.class).isEnabled(new Object[0]), "keys start at 1: 0 leaves the unbound service alone");
    }

    @Test
    void lookupByNameAndCategory() {
        // Both name lookups ignore case.
        assertSame(services.getService(FlickerModule.class), services.getByName("flickermodule"));
        assertSame(services.getService(FlickerModule.class), services.findByName("FLICKERMODULE"));
        // Eight services are in MISC and none in COMBAT. Adding or moving a service changes this
        // count.
        assertEquals(8, services.getByCategory(Category.MISC).size());
        assertTrue(services.getByCategory(Category.COMBAT).isEmpty());
    }

    @Test
    void cancelListenerCancelsOnlyWhileEnabled() {
        CancellableEvent2 event = new CancellableEvent2(CancellableEvent2.EventType.CANCEL);
        game.getEventBus().call(event);
        assertFalse(event.isCancelled());
        services.getService(CancelListenerModule.class).activate();
        // The same event is sent again, this time with the module on.
        game.getEventBus().call(event);
        assertTrue(event.isCancelled());
        // Only CANCEL events are cancelled, and PASS goes through.
        CancellableEvent2 pass = new CancellableEvent2(CancellableEvent2.EventType.PASS);
        game.getEventBus().call(pass);
        assertFalse(pass.isCancelled());
    }

    @Test
    void rotationOverrideRewritesTheTicksOutgoingRotation() {
        RotatingEntity[] sent = new RotatingEntity[1];
        // Registered after init. The owner of each outgoing item carries the rotation that was
        // sent.
        game.getEventBus().register(new Object() {
            @best.azura.eventbus.handler.EventHandler
            final best.azura.eventbus.handler.Listener<Object> after = event -> {
                if (event instanceof OwnedItem item) {
                    sent[0] = (RotatingEntity) item.getOwner();
                }
            };
        });
        services.getService(RotationOverride.class).activate();
        game.runTick();
        assertEquals(game.player.yaw, sent[0].yaw, "no client rotation set yet");
        RotationUtil.setRotation(game.rotations, 90.0F, -30.0F); // what the client's aim would call; none is in this fragment
        game.runTick();
        assertEquals(90.0F, sent[0].yaw);
        assertEquals(-30.0F, sent[0].pitch);
    }

    @Test
    void updateHandlerRunsOnEachMotionUpdateOfTheTick() {
        // StateUpdater.updates is static and shared by every game, so it is compared against the
        // value read here.
        int before = StateUpdater.updates;
        game.runTick();
        assertEquals(before, StateUpdater.updates, "disabled: nothing");
        services.getService(UpdateHandler.class).activate();
        game.runTick();
        assertEquals(before + 2, StateUpdater.updates, "PRE and POST of the player's motion update");
    }

    @Test
    void registryTicksOnlyEnabledModules() {
        int[] ticks = new int[1];
        // An anonymous module that counts its own ticks.
        Module counter = new Module("Counter") {
            protected void onEnable(Object[] args) { }
            protected void onDisable(Object[] args) { }
            @Override public void tick() { ticks[0]++; }
        };
        ModuleRegistry registry = ConfigManager.getInstance().getModuleRegistry();
        registry.addModule(counter);
        game.runTick();
        assertEquals(0, ticks[0]);
        counter.enable(new Object[0]);
        game.runTick();
        assertEquals(1, ticks[0]);
        // Registry names ignore case.
        assertSame(counter, registry.getModuleByName("counter"));
    }

    @Test
    void flickerReleasesTheUseKeyOneTickInThreeWhileTheGivenSwordIsHeldInUse() {
        java.util.List<Boolean> seen = new java.util.ArrayList<>();
        game.getEventBus().register(new Object() {
            @best.azura.eventbus.handler.EventHandler
            final best.azura.eventbus.handler.Listener<Object> after = event -> {
                if (event instanceof PlayerState state && state.getStage(new Object[0]) == EventStage.POST) {
                    // Records the use key's state at the POST stage of each tick.
                    seen.add(game.settings.feature.pressed);
                }
            };
        });
        services.getService(FlickerModule.class).activate();
        game.handleChatLine("/give sword");
        game.handleChatLine("/use");
        // /use runs 100 ticks, one POST state each.
        assertEquals(100, seen.size());
        // One tick in three is released: 33 of 100, give or take 1.
        assertEquals(33, java.util.Collections.frequency(seen, false), 1);
    }

    @Test
    void updateListenerSteersTowardThePlayerWhileTheClientKeyIsHeld() {
        services.getService(UpdateListener.class).activate();
        int refreshes = game.renderer.refreshes;
        // Key 54 is pressed twice. The first press comes while standing in air, and the second,
        // with stone set at the player's position, refreshes once.
        game.handleChatLine("/key 54");
        assertEquals(refreshes, game.renderer.refreshes, "not while the player stands in air");
        game.world.setBlockState(new BlockPos(game.player), Blocks2.STONE.getDefaultState());
        game.runTick();
        assertEquals(refreshes, game.renderer.refreshes, "only while the client key is held");
        game.handleChatLine("/key 54");
        assertEquals(refreshes + 1, game.renderer.refreshes);
        assertFalse(game.settings.hacks.pressed, "let go after the tick");
    }
}
