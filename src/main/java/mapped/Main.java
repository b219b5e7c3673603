/*
 * main builds a LaunchConfig with buildConfig and exits with status 1 when a number option fails
 * to parse; it then makes the game print to standard output, adds a shutdown hook and runs the
 * game on a UTF-8 reader over standard input.
 */
package mapped;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The program's start: builds the launch settings from "--name value" arguments and runs the game
 * loop on standard input.
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        LaunchConfig config;
        try {
            config = buildConfig(args);
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage()); // a number option that is no number
            System.exit(1);
            // The compiler does not know that System.exit never returns, so this return keeps
            // config definitely assigned below.
            return;
        }
        Minecraft game = new Minecraft(config, System.out);
        // The hook is registered before run starts, so it is in place however the loop ends.
        Runtime.getRuntime().addShutdownHook(new ShutdownHook("Client Shutdown Thread"));
        game.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Options: --username, --gameDir, --assetsDir, --resourcePackDir, --version, --width, --height,
     * --fullscreen, --server, --port, --proxyHost, --proxyPort, --proxyUser, --proxyPass. */
    static LaunchConfig buildConfig(String[] args) {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].startsWith("--")) {
                // A flag takes the next word as its value unless that word is another flag, so
                // "--fullscreen --width 800" gives fullscreen=true and width=800; words that do
                // not follow a flag are skipped, and a repeated flag keeps its last value.
                boolean hasValue = i + 1 < args.length && !args[i + 1].startsWith("--");
                options.put(args[i].substring(2), hasValue ? args[++i] : "true");
            }
        }
        Proxy proxy = Proxy.NO_PROXY;
        if (options.containsKey("proxyHost")) {
            // Only proxyHost turns on a SOCKS proxy; without proxyPort the port is 8080.
            proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(options.get("proxyHost"), number(options, "proxyPort", "8080")));
            if (options.containsKey("proxyUser") && options.containsKey("proxyPass")) {
                // The credentials become the JVM-wide default Authenticator, and only when both a
                // user and a password are given.
                Authenticator.setDefault(new PasswordAuthenticator(options.get("proxyUser"), options.get("proxyPass")));
            }
        }
        // The asset and resource-pack folders default to places beneath this one, so --gameDir /g
        // gives /g/assets and /g/resourcepacks.
        File gameDir = new File(options.getOrDefault("gameDir", "."));
        return new LaunchConfig(
                new LaunchConfig.AuthContext(new ClientEnvironment(options.getOrDefault("username", "Player")),
                        new com.mojang.authlib.properties.PropertyMap(), new com.mojang.authlib.properties.PropertyMap(),
                        proxy),
                new LaunchConfig.WindowSettings(number(options, "width", "854"),
                        number(options, "height", "480"),
                        options.containsKey("fullscreen"), false),
                new LaunchConfig.Directories(gameDir, new File(options.getOrDefault("assetsDir", gameDir + "/assets")),
                        new File(options.getOrDefault("resourcePackDir", gameDir + "/resourcepacks")),
                        options.getOrDefault("version", "mapped")),
                new LaunchConfig.ServerOptions(false, null),
                new LaunchConfig.ServerAddress(options.get("server"), number(options, "port", "25565")));
    }

    /** The number option NAME (FALLBACK when not given); a value that is no number is answered with a line naming the option. */
    private static int number(Map<String, String> options, String name, String fallback) {
        String value = options.getOrDefault(name, fallback);
        try {
            // Defaults go through the same parse, so each number option ends as an int or as an
            // IllegalArgumentException.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number: --" + name + " " + value);
        }
    }
}
