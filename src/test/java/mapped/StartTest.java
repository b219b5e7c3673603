package mapped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import org.junit.jupiter.api.Test;

class StartTest {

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
        Minecraft game = new Minecraft(Main.buildConfig(new String[] {"--username", "Steve"}), System.out);
        game.init();
        ConfigManager root = ConfigManager.getInstance();

        CountingModule module = new CountingModule();
        module.enable(new Object[0]);
        root.getModuleRegistry().addModule(module);
        game.runTick();
        assertEquals(1, module.ticks);

        Module2 zoom = root.getServiceManager().getService(ZoomHandler.class);
        zoom.setId(44);
        boolean before = zoom.isEnabled(new Object[0]);
        game.getEventBus().call(new LevelHolder(44));
        assertEquals(!before, zoom.isEnabled(new Object[0]));
        root.getModuleRegistry().getModules().remove(module);
    }

    @Test
    void theLoopSaysChatLinesAndEndsAtEndOfInput() throws Exception {
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        Minecraft game = new Minecraft(Main.buildConfig(new String[] {"--username", "Alex"}), new PrintStream(shown, true));
        game.run(new BufferedReader(new StringReader("hello there\n/gui\n/click 112 20\n")));
        assertTrue(shown.toString().contains("<Alex> hello there"));
        assertTrue(shown.toString().contains("CancelListenerModule: "), "a click on the module screen's first switch toggles it");
        assertFalse(game.isRunning());
    }
}
