/*
 * Singleton provider that asks ExecutionModule.write() for a new executor on every request and
 * keeps none. It passes that value and a null-return message to ug.IconCompatParcelizer and casts
 * the result. The interface method and getExecutor both delegate to provideExecutor.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements ud {

    private static final ExecutorFactory INSTANCE = new ExecutorFactory();

    @Override
    public java.lang.Object IconCompatParcelizer() {
        return getExecutor();
    }

    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    public static Executor provideExecutor() {
        return (Executor)
                ug.IconCompatParcelizer(
                        com.google.android.datatransport.runtime.ExecutionModule.write(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public Executor getExecutor() {
        return provideExecutor();
    }
}
