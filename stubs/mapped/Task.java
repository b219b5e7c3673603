// Stand-in for the engine's scheduled task handle kept in a Scheduler's task list.
package mapped;

public class Task {
}
