// Stand-in for the game engine's MetricSink.
package mapped;

public class MetricSink {
}
