// Stand-in for the game engine's resource-pack prompt of a connection: the pack's url (name) and hash (address); the answer goes to ServerConnector.
package mapped;

public class ConnectionAttempt {
   final ConnectionManager manager;
   final String name;
   final String address;

   public ConnectionAttempt(ConnectionManager manager, String name, String address) {
      this.manager = manager;
      this.name = name;
      this.address = address;
   }

   /** The yes/no screen's answer. */
   public void answer(boolean accepted) {
      new ServerConnector(this).onAction(new Object[]{accepted, 0});
   }
}
