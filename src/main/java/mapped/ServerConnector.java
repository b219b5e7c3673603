/*
 * Reacts to a yes-or-no answer on behalf of a ConnectionAttempt, using the attempt's manager,
 * address and name. Before branching, it stores the current Minecraft instance on the manager, so
 * every later getMinecraft call in the method reads that instance. Each status event carries the
 * attempt's address, and the closing steps, refreshing the toggle from the codec and clearing the
 * screen, run on both paths.
 */
package mapped;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

class ServerConnector implements ActionListener {
   final ConnectionAttempt owner;

   ServerConnector(ConnectionAttempt owner) {
      this.owner = owner;
   }

   /**
    * Accepted: the codec is enabled and CONNECTING is sent before loading starts, SUCCEEDED or
    * FAILED when it ends. Declined: the codec is disabled and DISCONNECTED is sent.
    */
   @Override
   public void onAction(Object[] args) {
      boolean accepted = ((Boolean)args[0]).booleanValue();
      ((Integer)args[1]).intValue();
      // Its return value is discarded.
      ConnectionManager.getStateTable();
      // Must come before the branches: each getMinecraft lookup below depends on this assignment.
      ConnectionManager.setMinecraft(this.owner.manager, Minecraft.getInstance(new Object[0]));
      if (accepted) {
         // The codec may be absent; the null check skips the state change instead of failing.
         if (ConnectionManager.getMinecraft(this.owner.manager).getPacketCodec(new Object[0]) != null) {
            ConnectionManager.getMinecraft(this.owner.manager).getPacketCodec(new Object[0]).setState(new Object[]{PacketCodec.ToggleState.ENABLED});
         }

         // Dispatched on the calling thread. The screen reset at the end runs after the load is
         // started, not after it finishes.
         ConnectionManager.getEventDispatcher(this.owner.manager)
            .dispatch(new Object[]{new ServerStatusEvent(this.owner.address, ServerStatusEvent.ServerStatus.CONNECTING)});
         // With directExecutor, addCallback runs the callback on the thread that completes the
         // future, or right away if it is already done.
         Futures.addCallback(
            ConnectionManager.getMinecraft(this.owner.manager).getResourcePackManager(new Object[0]).loadPack(new Object[]{this.owner.name, this.owner.address}),
            new FutureCallback() {
               // The result value is ignored; only completion matters.
               public void onSuccess(Object result) {
                  ConnectionManager.getEventDispatcher(ServerConnector.this.owner.manager)
                     .dispatch(new Object[]{new ServerStatusEvent(ServerConnector.this.owner.address, ServerStatusEvent.ServerStatus.SUCCEEDED)});
               }

               // Any exception from loading, cancellation included, arrives here; the error itself
               // is not put into the event.
               public void onFailure(Throwable error) {
                  ConnectionManager.getEventDispatcher(ServerConnector.this.owner.manager)
                     .dispatch(new Object[]{new ServerStatusEvent(ServerConnector.this.owner.address, ServerStatusEvent.ServerStatus.FAILED)});
               }
            },
            MoreExecutors.directExecutor()
         );
      } else {
         if (ConnectionManager.getMinecraft(this.owner.manager).getPacketCodec(new Object[0]) != null) {
            ConnectionManager.getMinecraft(this.owner.manager).getPacketCodec(new Object[0]).setState(new Object[]{PacketCodec.ToggleState.DISABLED});
         }

         // No resource-pack load is started on this path.
         ConnectionManager.getEventDispatcher(this.owner.manager)
            .dispatch(new Object[]{new ServerStatusEvent(this.owner.address, ServerStatusEvent.ServerStatus.DISCONNECTED)});
      }
      // Runs after the codec state change on either path, so the toggle sees ENABLED or DISABLED
      // whenever a codec exists.
      ToggleUtils.updateToggle(new Object[]{ConnectionManager.getMinecraft(this.owner.manager).getPacketCodec(new Object[0])});
      // A null screen closes the current prompt; on the accepted path the pack may still be
      // loading at this point.
      ConnectionManager.getMinecraft(this.owner.manager).setScreen(new Object[]{null});
   }
}
