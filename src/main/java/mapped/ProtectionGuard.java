package mapped;

public final class ProtectionGuard {

   private final ProxyWrapper guardState;

   public ProtectionGuard(Stage stage) {
      boolean initialized = ProxyWrapper.checkInitialized();
      this.guardState = new ProxyWrapper(stage.openInput(new Object[0]));
      Entity.require(!Entity.isReady());
   }
}
