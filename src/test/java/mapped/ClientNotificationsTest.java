package mapped;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Notifications posted by the client, drawn each frame and removed when their time is up. */
class ClientNotificationsTest {
    Minecraft game;
    NotificationList notifications;

    @BeforeEach
    void start() throws Exception {
        game = ClientModulesTest.newGame();
        notifications = ConfigManager.getInstance().getNotifications();
    }

    @Test
    void moduleTogglePostsANotificationTheFrameDraws() {
        game.handleChatLine("/key " + ConfigManager.getInstance().getServiceManager().getService(ZoomHandler.class).getId());
        assertTrue(ClientModulesTest.shown().contains("[SUCCESS] ZoomHandler: Enabled"), ClientModulesTest.shown());
        assertEquals(1, notifications.getAll(new Object[0]).size());
        // Cleared so that the assertion only passes if this tick's frame drew text.
        Fonts.regular.lastDrawn = null;
        game.runTick();
        assertEquals(1, notifications.getAll(new Object[0]).size(), "still within its 2 s");
        assertTrue(Fonts.regular.lastDrawn.endsWith("Enabled"), "the frame drew its message");
    }

    @Test
    void expiredNotificationIsDismissedByTheFrame() throws Exception {
        // A lifetime of 1.0 against 60000.0. After the 5 ms sleep, only the first is past due when
        // the frame runs.
        Notification old = notifications.post(new Object[]{"Old", null, 1.0D, NotificationType.WARNING});
        notifications.post(new Object[]{"New", "stays", 60000.0D, NotificationType.ERROR});
        Thread.sleep(5);
        game.runTick();
        assertEquals(1, notifications.getAll(new Object[0]).size());
        assertFalse(notifications.getAll(new Object[0]).contains(old));
        // Removal comes from the frame's own timing, not from isExpired.
        assertFalse(old.isExpired(new Object[0]), "isExpired always answers false");
    }

    @Test
    void noticeSlidesOutFromWhereItStandsAndShiftsFromItsOldSlot() throws Exception {
        ScaledResolution resolution = new ScaledResolution(game);
        Notification notice = new Notification("Out", 400.0D, NotificationType.INFO);
        // 350 of a 400 lifetime has passed, so the box is in its slide-out.
        Thread.sleep(350);
        notice.render(new Object[]{0, resolution});
        assertTrue(GLRenderer.lastTransform.m30 < 30.0F, "the slide-out starts where the box stands: " + GLRenderer.lastTransform.m30);

        Notification moved = new Notification("Moved", 60000.0D, NotificationType.INFO);
        // Drawn in slot 1 first, then in slot 0. The shift must go on from the change, not
        // restart.
        moved.render(new Object[]{1, resolution});
        Thread.sleep(40);
        moved.render(new Object[]{0, resolution});
        Thread.sleep(10);
        moved.render(new Object[]{0, resolution});
        assertTrue(GLRenderer.lastTransform.m31 > -14.0F, "the shift goes on from the slot's change: " + GLRenderer.lastTransform.m31);
    }

    @Test
    void toastsAndRankedItemsOrderNewestFirst() {
        // Ordered by time, newest first. The two entries at 200 end up opposite to their list
        // order, so a tie is not left to the stable sort.
        Toast older = new Toast("b", "m", 100L, 10L, null, false, false, true);
        Toast newer = new Toast("a", "m", 200L, 10L, null, false, false, true);
        Toast sameTime = new Toast("c", "m", 200L, 10L, null, false, false, true);
        List<Toast> toasts = new ArrayList<>(List.of(older, sameTime, newer));
        Collections.sort(toasts);
        assertEquals(List.of(newer, sameTime, older), toasts);
        // A positive result means the receiver sorts after the argument.
        assertTrue(new RankedItem(older).compareItem(new Object[]{newer}) > 0);
        assertTrue(new RankedItem(newer).compareItem(new Object[]{older}) < 0);
    }
}
