package mapped;

import fr.litarvan.openauth.microsoft.MicrosoftAuthenticationException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.PasswordAuthentication;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

/** Accounts and the session, with sign-in stand-ins that need no network. */
class ClientAccountsTest {
    Minecraft game;

    @BeforeEach
    void start() throws Exception {
        game = ClientModulesTest.newGame();
    }

    @Test
    void loginLineSignsInAndBecomesTheGameSession() throws Exception {
        // Read before login so the check after logout can compare against it.
        String launchToken = SessionUtil.getAccessToken(new Object[0]);
        game.handleChatLine("/login alice@example.com secret");
        // Sign-in finishes asynchronously, so the game is ticked until the reply shows, for at
        // most 500 × 10 ms, about 5 s.
        for (int i = 0; i < 500 && !ClientModulesTest.shown().contains("Signed in: alice"); i++) {
            Thread.sleep(10);
            game.runTick();
        }
        AuthSession session = game.getAuthManager().getCurrent(new Object[0]);
        assertEquals("alice", game.getSession().getUsername());
        assertEquals(session.getAccessToken(new Object[0]), SessionUtil.getAccessToken(new Object[0]));
        // The session's user id carries dashes and the profile id does not.
        assertEquals(session.getProfile(new Object[0]).getId(), SessionUtil.getUserId(new Object[0]).replace("-", ""));

        game.handleChatLine("/logout");
        // Logout restores the launch username and its token.
        assertEquals("Tester", game.getSession().getUsername());
        assertEquals(launchToken, SessionUtil.getAccessToken(new Object[0]));
    }

    @Test
    void refusedLoginLeavesTheSession() {
        // An empty password is refused, and the failure comes wrapped in ExecutionException by the
        // future.
        ExecutionException failure = assertThrows(ExecutionException.class,
                () -> SessionUtil.loginAsync(new Object[]{"bob", ""}).get(5, TimeUnit.SECONDS));
        assertInstanceOf(MicrosoftAuthenticationException.class, failure.getCause());
        assertEquals("Tester", game.getSession().getUsername());
    }

    @Test
    void proxyOptionsSetTheProxyAndItsPasswordAnswer() {
        LaunchConfig config = Main.buildConfig(new String[]{"--proxyHost", "localhost", "--proxyPort", "1080",
                "--proxyUser", "proxyUser", "--proxyPass", "proxyPass"});
        assertEquals(1080, ((java.net.InetSocketAddress) config.auth.proxy.address()).getPort());
        // The proxy options install a default Authenticator. The finally resets it so later tests
        // do not inherit it.
        try {
            PasswordAuthentication answer = Authenticator.requestPasswordAuthentication("proxy", InetAddress.getLoopbackAddress(),
                    8080, "http", "login", "basic");
            assertEquals("proxyUser", answer.getUserName());
            assertArrayEquals("proxyPass".toCharArray(), answer.getPassword());
        } finally {
            Authenticator.setDefault(null);
        }
    }

    @Test
    void proxiedDownloaderFetchesThroughTheGameProxy() throws Exception {
        File file = Files.createTempFile("download", ".txt").toFile();
        Files.writeString(file.toPath(), "payload");
        Object[][] result = new Object[1][];
        // The callback's args hold the bytes at index 1 and the error at index 2. A file URL needs
        // no network.
        new ProxiedDownloader(file.toURI().toString(), args -> result[0] = args).run();
        assertEquals("payload", new String((byte[]) result[0][1]));
        assertNull(result[0][2]);

        // A missing file gives null bytes and an IOException.
        new ProxiedDownloader(new File(file.getParentFile(), "missing-file").toURI().toString(), args -> result[0] = args).run();
        assertNull(result[0][1]);
        assertInstanceOf(java.io.IOException.class, result[0][2]);
    }
}
