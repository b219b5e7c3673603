/*
 * Contract of three calls: an accepts check, a finished check and a run action.
 */
package mapped;

public interface Gate {
    boolean accepts(Object[] args);

    boolean isFinished(Object[] args);

    void run(Object[] args);
}
