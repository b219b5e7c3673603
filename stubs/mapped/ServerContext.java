// Stand-in for the game engine's protocol version entry: a name and a protocol id, looked up by name.
package mapped;

import java.util.LinkedHashMap;
import java.util.Map;

public class ServerContext {
   private static final Map<String, ServerContext> BY_NAME = new LinkedHashMap<>();
   public static final ServerContext CURRENT = register("1.8.9", 47);
   private final String name;
   private final int id;

   public ServerContext(String name, int id) {
      this.name = name;
      this.id = id;
   }

   public static ServerContext register(String name, int id) {
      ServerContext context = new ServerContext(name, id);
      BY_NAME.put(name, context);
      return context;
   }

   /** args[0]: the name; the registered entry, or CURRENT when none has that name. */
   public static ServerContext fromName(Object[] args) {
      return BY_NAME.getOrDefault((String)args[0], CURRENT);
   }

   public String getName(Object... args) {
      return this.name;
   }

   public int getId(Object... args) {
      return this.id;
   }
}
