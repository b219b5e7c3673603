/*
 * Groups five sets of values into one object: an auth context with property maps and a proxy,
 * window size and mode flags, game, asset and resource-pack directories with a version name, a
 * demo flag with extra arguments, and a server host and port. Each set is a nested class whose
 * public final fields are assigned once by its constructor, and LaunchConfig keeps one reference
 * to each. It also owns a static string array that the constructor and the static initializer may
 * replace.
 */
package mapped;

import com.mojang.authlib.properties.PropertyMap;

import java.io.File;
import java.net.Proxy;

public class LaunchConfig
{
    public final AuthContext auth;
    public final Directories directories;
    public final ServerOptions serverOptions;
    public final ServerAddress serverAddress;
    public final WindowSettings window;
    /**
     * Shared by all instances; getStrings and setStrings read and write it without
     * synchronization.
     */
    private static String[] strings;

    public LaunchConfig(final AuthContext auth, final WindowSettings window, final Directories directories, final ServerOptions serverOptions, final ServerAddress serverAddress) {
        final String[] current = getStrings();
        this.auth = auth;
        this.window = window;
        this.directories = directories;
        final String[] array = current;
        this.serverOptions = serverOptions;
        this.serverAddress = serverAddress;
        // When Entity.isResetRequired() is true, building any LaunchConfig replaces the shared
        // strings array with a fresh four-element array and drops whatever the old one held.
        if (Entity.isResetRequired()) {
            setStrings(new String[4]);
        }
    }

    static {
        // The array is replaced with a fresh four-element one only when one is already set at
        // class initialization.
        if (getStrings() != null) {
            setStrings(new String[4]);
        }
    }
    
    public static void setStrings(final String[] strings) {
        LaunchConfig.strings = strings;
    }

    public static String[] getStrings() {
        return LaunchConfig.strings;
    }
    
    public static class WindowSettings
    {
        public final int width;
        public final int height;
        /**
         * fullscreen and maximized are independent flags; nothing here prevents both from being
         * true.
         */
        public final boolean fullscreen;
        public final boolean maximized;

        /**
         * Width and height are stored as given, with no range check.
         */
        public WindowSettings(final int width, final int height, final boolean fullscreen, final boolean maximized) {
            this.width = width;
            this.height = height;
            this.fullscreen = fullscreen;
            this.maximized = maximized;
        }
    }
    
    public static class Directories
    {
        public final File gameDir;
        public final File assetsDir;
        public final File resourcePackDir;
        public final String versionName;

        public Directories(final File gameDir, final File assetsDir, final File resourcePackDir, final String versionName) {
            this.gameDir = gameDir;
            this.assetsDir = assetsDir;
            this.resourcePackDir = resourcePackDir;
            this.versionName = versionName;
        }
    }
    
    public static class ServerOptions
    {
        public final boolean demo;
        public final String extraArgs;

        /**
         * extraArgs is not checked, so it may be null.
         */
        public ServerOptions(final boolean demo, final String extraArgs) {
            this.demo = demo;
            this.extraArgs = extraArgs;
        }
    }
    
    public static class ServerAddress
    {
        public final String host;
        public final int port;

        /**
         * The port is an unchecked int, so nothing limits it to a valid port range.
         */
        public ServerAddress(final String host, final int port) {
            this.host = host;
            this.port = port;
        }
    }
    
    public static class AuthContext
    {
        public final ClientEnvironment environment;
        public final PropertyMap profileProperties;
        public final PropertyMap userProperties;
        public final Proxy proxy;

        public AuthContext(final ClientEnvironment environment, final PropertyMap profileProperties, final PropertyMap userProperties, final Proxy proxy) {
            this.environment = environment;
            this.profileProperties = profileProperties;
            this.userProperties = userProperties;
            this.proxy = proxy;
        }
    }
}
