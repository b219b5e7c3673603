// Stand-in for the game engine's GUI screen: opened with init, drawn each frame, given mouse presses and releases, disposed when closed.
package mapped;

public class BaseContainer {
   // AbstractSyncHandler overrides this callback.
   public void onClose(Object[] params) throws java.io.IOException { // ContainerSync's override may throw
   }

   // the screen's life cycle and input as the client's screens override them.
   public boolean open;

   public void init(Object[] args) {
      open = true;
   }

   /** args: mouseX, mouseY, partialTicks. */
   public void draw(Object[] args) {
   }

   /** A mouse press: args mouseX, mouseY, button. */
   public void update(Object[] args) throws java.io.IOException {
   }

   /** A mouse release: args mouseX, mouseY, button. */
   public void tick(Object[] args) {
   }

   public void dispose(Object[] args) {
      open = false;
   }

   // the screen's entries, its font, and the engine callbacks ContainerSync forwards.
   protected java.util.List entries = new java.util.ArrayList();
   protected TextureData inventory = new TextureData();
   public String lastCallback;
   public int selectedSlot;

   private void callback(String name) {
      lastCallback = name;
   }

   public void onToggle(Object[] params) { callback("toggle"); }
   public void onReset(Object[] params) { callback("reset"); }
   /** params: font, text, x, y, colour. */
   public void onSlotUpdate(Object[] params) { callback("slotUpdate"); }
   public void onSlotChange(Object[] params) { callback("slotChange"); }
   public void onSetSlot(Object[] params) throws java.io.IOException { callback("setSlot"); }
   public void onSlotAction(Object[] params) { callback("slotAction"); }
   public void onUpdateEntry(Object[] params) { callback("updateEntry"); }
   public void onLongUpdate(Object[] params) { callback("longUpdate"); }
   public void onOpen(Object[] params) throws java.io.IOException { open = true; callback("open"); }
   public void onProgress(Object[] params) { callback("progress"); }
   public void onItemChange(Object[] params) { callback("itemChange"); }
   public void onTextChange(Object[] params) { callback("textChange"); }
   public void onListChange(Object[] params) { callback("listChange"); }
   public void onInit(Object[] params) { callback("init"); }
   public void onSetMax(Object[] params) throws java.io.IOException { callback("setMax"); }
   public void onButtonPress(Object[] params) throws java.io.IOException { callback("buttonPress"); }
   public boolean isUsingItem(Object[] params) { return false; }
   public void setSelectedSlot(Object[] params) { selectedSlot = (Integer) params[0]; }
   public void onRemoved(Object[] params) { callback("removed"); }
   public void onScreenClosed(Object[] params) { open = false; callback("screenClosed"); }
}
