// Stand-in for the game engine's BaseContainer.
package mapped;

public class BaseContainer {
   // item area: AbstractSyncHandler overrides this callback.
   public void onClose(Object[] params) {
   }
}
