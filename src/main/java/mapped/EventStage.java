package mapped;

/**
 * When an event is posted: PRE before the game does the step (listeners may still change it),
 * POST after it.
 */
public enum EventStage {
    /**
     * An event holds exactly one stage; setStage replaces it.
     */
    PRE,
    POST
}
