// Stand-in for the engine's task scheduler: the collection of pending tasks.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class Scheduler {
    private final List<Task> tasks = new ArrayList<>();

    public static List<Task> getTasks(Scheduler scheduler) {
        return scheduler.tasks;
    }
}
