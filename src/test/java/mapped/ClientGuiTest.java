package mapped;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The module screen, its rows and their setting widgets, driven by the mouse. */
class ClientGuiTest {
    /** A module with one setting of each kind the rows draw. */
    static final class Tuned extends Module2 {
        final BooleanProperty flag = new BooleanProperty("Flag", false);
        final NumberProperty speed = new NumberProperty("Speed", 2.0D, 0.0D, 10.0D, 0.5D);
        final StringProperty label = new StringProperty("Label", "a");
    }

    @BeforeEach
    void start() throws Exception {
        ClientModulesTest.newGame();
    }

    @Test
    void clientRootOpensAScreenWhoseSwitchTogglesAModule() throws Exception {
        WidgetGroup screen = ConfigManager.getInstance().openModuleScreen();
        assertSame(screen, Minecraft.getInstance().currentState);
        Module2 first = ConfigManager.getInstance().getServiceManager().getByName("CancelListenerModule");
        screen.draw(new Object[]{0, 0, 1.0F});
        // The first row sits at (10, 10), 120 wide; its switch is 21 px in from the right edge.
        screen.update(new Object[]{112, 20, 0});
        // The same point goes through update and tick. The next update alone switches the module
        // back off.
        screen.tick(new Object[]{112, 20, 0});
        assertTrue(first.isEnabled(new Object[0]));
        screen.update(new Object[]{112, 20, 0});
        assertFalse(first.isEnabled(new Object[0]));
        screen.update(new Object[]{50, 20, 0});
        assertFalse(first.isEnabled(new Object[0]), "a press beside the switch does nothing");
    }

    @Test
    void settingWidgetsChangeTheModuleSettings() {
        Tuned module = new Tuned();
        Screen panel = new Screen(List.of(module));
        Checkbox row = panel.getRows().get(0);
        panel.draw(new Object[]{0, 0, 1.0F});
        // The height is only known after a draw: 18 for the header plus 19 per setting.
        assertEquals(18 + 19 + 19 + 19, (int) row.getHeight(new Object[0]), "header plus one row per setting, the text field's too");

        // The checkbox row of "Flag" is the first widget, 22 px below the row's top.
        panel.mouseClicked(new Object[]{115, 35, 0});
        assertEquals(true, module.flag.getValue());
        assertFalse(panel.getSettings(new Object[0]).isOn(), "settings are held while a control is pressed");
        assertFalse(module.isEnabled(new Object[0]), "the module switch was not hit");

        // The slider of "Speed" is below it: press, drag to the middle of its 110 px track, release.
        panel.mouseClicked(new Object[]{60, 65, 0});
        // Dragging is applied while drawing, using draw's mouse position.
        panel.draw(new Object[]{65, 65, 1.0F});
        assertEquals(5.0D, module.speed.getValue());
        panel.draw(new Object[]{500, 65, 1.0F});
        assertEquals(10.0D, module.speed.getValue(), "clamped to the maximum");
        panel.draw(new Object[]{38, 65, 1.0F});
        assertEquals(2.5D, module.speed.getValue(), "28 px of 110 is 2.55, rounded to the 0.5 step");
        panel.mouseReleased(new Object[]{38, 65, 0});
        panel.draw(new Object[]{500, 65, 1.0F});
        assertEquals(2.5D, module.speed.getValue(), "released: moving the mouse no longer drags");
    }
}
