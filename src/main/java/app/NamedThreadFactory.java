/*
 * Creates threads through the JDK default thread factory. Each task is wrapped in a
 * ThreadPriorityRunnable, and each new thread gets the prefix given to the public constructor as
 * its name.
 */
package app;

import o.Preconditions;
import o.ThreadPriorityRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;
    private final String name;
    private final int priority;


    public NamedThreadFactory(final String namePrefix) {
        this(namePrefix, 0);
    }


    private NamedThreadFactory(final String namePrefix, final int priority) {
        this.defaultFactory = Executors.defaultThreadFactory();
        // A null prefix fails here, at construction, instead of when the first thread is made.
        this.name = Preconditions.checkNotNull(namePrefix, "Name must not be null");
        this.priority = 0;
    }


    @Override
    public java.lang.Thread newThread(final Runnable runnable) {
        // The runnable is wrapped with priority 0 before the default factory builds the thread
        // around it.
        final java.lang.Thread thread = this.defaultFactory.newThread(new ThreadPriorityRunnable(
                runnable, 0));
        // Every thread from one factory gets this same name, with no numeric suffix.
        thread.setName(this.name);
        return thread;
    }
}
