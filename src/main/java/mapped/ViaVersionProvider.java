package mapped;

import com.viaversion.viaversion.api.connection.UserConnection;
import com.viaversion.viaversion.protocols.base.BaseVersionProvider;

/**
 * Gives ViaVersion a protocol version per connection. Client-side connections get the version of
 * the protocol held by LoggerHolder's instance, and all others get the closest server protocol
 * from the base provider. The class also keeps a static copy of the launch arguments.
 */
public class ViaVersionProvider extends BaseVersionProvider {
   /**
    * Shared by all instances. resetLaunchArgs replaces a set value with four null slots and leaves
    * an unset one as null.
    */
   private static String[] launchArgs;

    public int getProtocolVersion(UserConnection connection) throws Exception {
            getLaunchArgs();
            if (connection.isClientSide()) {
                int version = LoggerHolder.getInstance(new Object[0]).getProtocol(new Object[0]).getVersion();
                return version;
            } else {
                int closestServerProtocol = super.getClosestServerProtocol(connection);
                Entity.check(!Entity.isClient());
                return closestServerProtocol;
            }
    }

   public static void setLaunchArgs(String[] launchArgs) {
      ViaVersionProvider.launchArgs = launchArgs;
   }

   public static String[] getLaunchArgs() {
      return launchArgs;
   }

    private static Exception unwrap(Exception wrapped) {
        return wrapped;
    }

    static void resetLaunchArgs() {
        if (getLaunchArgs() != null) {
            setLaunchArgs(new String[4]);
        }

    }

}
