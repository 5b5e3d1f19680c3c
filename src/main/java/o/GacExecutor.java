/*
 * Exposes one ExecutorService created when the class initializes, using threads from a factory
 * named GAC_Executor; executor() returns that same instance every time.
 */
package o;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import app.NamedThreadFactory;

public final class GacExecutor {

    private static final ExecutorService EXECUTOR =
            ExecutorProvider.getInstance().newExecutor(
                    2,
                    new NamedThreadFactory("GAC_Executor"),
                    9
            );

    @NonNull
    public static ExecutorService executor() {
        return EXECUTOR;
    }
}
