package mapped;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Supplies a ListenableFuture and reports whether it is ready.
 */
public interface FutureProvider
{
  ListenableFuture getFuture(Object... args);

  boolean isReady(Object... args);
}
