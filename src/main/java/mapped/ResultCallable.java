/*
 * Wraps ResultProvider.getResult, called with an empty argument array, as a Callable that returns
 * its value.
 */
package mapped;

import java.util.concurrent.Callable;

public class ResultCallable implements Callable {
   @Override
   public Object call() throws Exception {
      return ResultProvider.getResult(new Object[0]);
   }
}
