// Stand-in for the game engine's resource-pack prompt of a connection (a yes/no screen): the pack's url (name) and hash (address); the answer goes to ServerConnector.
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

   /** A click on the screen: Yes at 0-149, No at 160-309, both at y 96-115. */
   public void click(int x, int y) {
      if (y >= 96 && y < 116 && (x < 150 || x >= 160 && x < 310)) {
         this.answer(x < 150);
      }
   }

   /** The yes/no screen's answer. */
   public void answer(boolean accepted) {
      new ServerConnector(this).onAction(new Object[]{accepted, 0});
   }
}
