package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Factory method for executor services.
 */
public interface ExecutorServiceFactory {
    /**
     * Create an executor service based on the parameters.
     * @param threadFactory the thread factory to use
     * @return an ExecutorService
     */
    ExecutorService newExecutor(int corePoolSize, ThreadFactory threadFactory, int queueSize);
}
