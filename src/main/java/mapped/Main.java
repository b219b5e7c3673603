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
        Minecraft game = new Minecraft(buildConfig(args), System.out);
        Runtime.getRuntime().addShutdownHook(new ShutdownHook("Client Shutdown Thread"));
        game.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Options: --username, --gameDir, --assetsDir, --resourcePackDir, --version, --width, --height,
     * --fullscreen, --server, --port, --proxyHost, --proxyPort, --proxyUser, --proxyPass. */
    static LaunchConfig buildConfig(String[] args) {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].startsWith("--")) {
                boolean hasValue = i + 1 < args.length && !args[i + 1].startsWith("--");
                options.put(args[i].substring(2), hasValue ? args[++i] : "true");
            }
        }
        Proxy proxy = Proxy.NO_PROXY;
        if (options.containsKey("proxyHost")) {
            proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(options.get("proxyHost"), Integer.parseInt(options.getOrDefault("proxyPort", "8080"))));
            if (options.containsKey("proxyUser") && options.containsKey("proxyPass")) {
                Authenticator.setDefault(new PasswordAuthenticator(options.get("proxyUser"), options.get("proxyPass")));
            }
        }
        File gameDir = new File(options.getOrDefault("gameDir", "."));
        return new LaunchConfig(
                new LaunchConfig.AuthContext(new ClientEnvironment(options.getOrDefault("username", "Player")),
                        new com.mojang.authlib.properties.PropertyMap(), new com.mojang.authlib.properties.PropertyMap(),
                        proxy),
                new LaunchConfig.WindowSettings(Integer.parseInt(options.getOrDefault("width", "854")),
                        Integer.parseInt(options.getOrDefault("height", "480")),
                        options.containsKey("fullscreen"), false),
                new LaunchConfig.Directories(gameDir, new File(options.getOrDefault("assetsDir", gameDir + "/assets")),
                        new File(options.getOrDefault("resourcePackDir", gameDir + "/resourcepacks")),
                        options.getOrDefault("version", "mapped")),
                new LaunchConfig.ServerOptions(false, null),
                new LaunchConfig.ServerAddress(options.get("server"), Integer.parseInt(options.getOrDefault("port", "25565"))));
    }
}
