package mapped;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's online-list service: names the players present in the world the client is in, the
 * client's own player under the session's name.
 */
public final class OnlineList extends Module2 {

    /** The names of the players in the world, the client's own first. */
    public List<String> getOnline(Object[] args) {
        List<String> names = new ArrayList<>();
        // With no game or world yet, the answer is an empty list, never null.
        if (mc == null || mc.world == null) {
            return names;
        }
        for (Entity entity : mc.world.getLoadedEntities()) {
            if (entity == mc.player) {
                // The own player is put at index 0 whatever its place among the loaded entities,
                // and it is named by the session, not by its entity name.
                names.add(0, mc.getSession().getUsername());
            } else if (entity instanceof EntityPlayer) {
                names.add(entity.getName());
            }
        }
        return names;
    }

    /** Shows the online players in chat. */
    public void listOnline(Object[] args) {
        // Empty args; getOnline does not read them.
        List<String> names = getOnline(new Object[0]);
        CommandManager.reply("Online (" + names.size() + "): " + String.join(", ", names));
    }
}
