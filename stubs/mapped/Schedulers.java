// Stand-in for the engine's shared executors: BACKGROUND runs each submitted task at once on the caller's thread.
package mapped;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

public class Schedulers {
    public static final ListeningExecutorService BACKGROUND = MoreExecutors.newDirectExecutorService();
}
