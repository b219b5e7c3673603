package mapped;

/**
 * Passes its arguments straight to ComparableProtocolVersion and adds nothing of its own.
 */
public class ServerVersion extends ComparableProtocolVersion {
   public ServerVersion(int version, String name, int number) {
      super(version, name, number);
   }
}
