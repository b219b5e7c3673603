package mapped;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runnable that cancels the held future when run, passing false so a running task is not
 * interrupted; the holder is only stored.
 */
class FutureHolder$2 implements Runnable
{
  
final ListenableFuture future;
  
final FutureHolder holder;

  FutureHolder$2(FutureHolder holder, ListenableFuture future)
  {
     
    this.holder = holder;
    this.future = future;
  }

  public void run()
  {
    
    this.future.cancel(false);
  }
}
