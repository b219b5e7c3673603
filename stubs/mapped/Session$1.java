// Stand-in for the engine's storage flusher that NamedThread runs: holds the world storage it flushes.
package mapped;

public class Session$1 {
    public final FileStorage delegate;

    public Session$1(FileStorage delegate) {
        this.delegate = delegate;
    }
}
