package mapped;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.mojang.util.UUIDTypeAdapter;
import fr.litarvan.openauth.microsoft.MicrosoftAuthResult;
import fr.litarvan.openauth.microsoft.MicrosoftAuthenticator;

import java.util.concurrent.Executors;

/**
 * The client's account manager: signs in with a name and password off the game thread, and on
 * success makes the result the game's session. Logging out goes back to the session the game was
 * launched with.
 */
public final class AuthManager {
    /**
     * All sign-ins share one daemon thread named "Auth". They run one at a time in submission
     * order, and a pending one does not keep the JVM alive at exit.
     */
    private final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Auth");
        thread.setDaemon(true);
        return thread;
    }));
    private final MicrosoftAuthenticator authenticator = new MicrosoftAuthenticator();
    /**
     * This is written on the auth thread and read on callers' threads, hence volatile.
     */
    private volatile AuthSession current;

    /** args: username, password. The future fails when the sign-in is refused. */
    public ListenableFuture loginAsync(Object[] args) {
        String username = (String) args[0];
        String password = (String) args[1];
        return executor.submit(() -> {
            MicrosoftAuthResult result = authenticator.loginWithCredentials(username, password);
            AuthSession session = new AuthSession(result.getProfile(), result.getAccessToken(), result.getRefreshToken());
            // current changes even when no game runs; the game's session changes only when one
            // does.
            current = session;
            Minecraft mc = Minecraft.getInstance();
            if (mc != null) {
                // The profile id is parsed to a UUID and written back in its dashed string form.
                String id = UUIDTypeAdapter.fromString(result.getProfile().getId()).toString();
                mc.setSession(new Object[]{new ClientEnvironment(result.getProfile().getName(), id, result.getAccessToken())});
            }
            return session;
        });
    }

    /**
     * This does not wait for a sign-in in progress. One finishing afterwards sets current and the
     * game's session again.
     */
    public void logout(Object[] args) {
        current = null;
        Minecraft mc = Minecraft.getInstance();
        if (mc != null) {
            mc.setSession(new Object[]{null});
        }
    }

    /**
     * null before any sign-in succeeds and after logout.
     */
    public AuthSession getCurrent(Object[] args) {
        return current;
    }
}
