/*
 * Base for a unit of work run through its single run method.
 */
package app;

public abstract class PendingTask {

    public abstract void run();

}
