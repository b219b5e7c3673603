package mapped;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Supplies a ListenableFuture and reports whether it is ready.
 */
public interface FutureProvider
{
  ListenableFuture getFuture(Object... args);

  boolean isReady(Object... args);

  /** TaskDeferrer's name for isReady: whether the caller is on the game thread. */
  default boolean isOnGameThread(Object... args) {
    return this.isReady(args);
  }

  /** TaskDeferrer's name for getFuture: runs args[0] (a Runnable) on the game thread. */
  default void execute(Object... args) {
    this.getFuture(args);
  }
}
