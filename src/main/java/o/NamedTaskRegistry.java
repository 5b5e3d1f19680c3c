/*
 * Maps intent action strings to tasks. Registering over an existing action tells the displaced
 * task through onReplaced. clearAll clears every task before emptying the map.
 */
package o;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class NamedTaskRegistry {

    private final HashMap<String, RegisteredTask> registeredTasks;

    public NamedTaskRegistry() {
        registeredTasks = new HashMap<>();
    }

    final void register(String intentAction, RegisteredTask task) {
        RegisteredTask oldTask = registeredTasks.put(intentAction, task);
        if (oldTask != null) {
            oldTask.onReplaced();
        }
    }

    public final RegisteredTask get(String intentAction) {
        return registeredTasks.get(intentAction);
    }

    public Set<String> keys() {
        // Returns a copy, so callers can change the set without touching the registry.
        return new HashSet<>(registeredTasks.keySet());
    }

    public final void clearAll() {
        for (RegisteredTask task : registeredTasks.values()) {
            task.clear();
        }
        registeredTasks.clear();
    }
}
