package mapped;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications on screen, oldest first. Posting one shows it (the game prints what the screen
 * would show); each frame draws them stacked from the bottom and dismisses those whose time is up.
 */
public final class NotificationList {
    private final List<Notification> notifications = new ArrayList<>();

    /** args: title, message, duration in ms, NotificationType. */
    public Notification post(Object[] args) {
        String title = (String) args[0];
        String message = (String) args[1];
        NotificationType type = (NotificationType) args[3];
        // args[2] may be any Number; it is kept as a double.
        Notification notification = new Notification(title, message, ((Number) args[2]).doubleValue(), type);
        add(new Object[]{notification});
        Minecraft mc = Minecraft.getInstance();
        if (mc != null) {
            // A null message prints only the type and title, e.g. "[INFO] Name".
            mc.printChat("[" + type + "] " + title + (message != null ? ": " + message : ""));
        }
        return notification;
    }

    public void add(Object[] args) {
        notifications.add((Notification) args[0]);
    }

    public boolean remove(Object[] args) {
        return notifications.remove(args[0]);
    }

    public List<Notification> getAll(Object[] args) {
        // The live list, not a copy.
        return notifications;
    }

    /** One frame: each notification drawn at its index; those past their duration are dismissed. */
    public void render(Object[] args) {
        ScaledResolution resolution = (ScaledResolution) args[0];
        long now = System.currentTimeMillis();
        // Loops over a copy, so the list can change during dismiss without disturbing the loop.
        for (Notification notification : new ArrayList<>(notifications)) {
            // Strictly greater: a notification is still shown at exactly its duration.
            if (now - notification.getCreatedTime(new Object[0]) > notification.getDuration(new Object[0])) {
                notification.dismiss(new Object[0]);
            }
        }
        // Index 0 is the oldest, drawn first.
        for (int i = 0; i < notifications.size(); i++) {
            notifications.get(i).render(new Object[]{i, resolution});
        }
    }
}
