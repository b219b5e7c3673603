/*
 * Error subclass built with no message or cause.
 */
package mapped;

public class UnsupportedStateError extends Error {
    public UnsupportedStateError() {
        super();
    }
}
