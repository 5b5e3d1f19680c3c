/*
 * Registers event handlers by event class, optionally with the Executor on which they run.
 */
package o;

import com.google.firebase.events.EventHandler;

import java.util.concurrent.Executor;

public interface Subscribable {
    <T> void subscribe(java.lang.Class<T> cls, Executor executor, EventHandler<? super T> handler);

    <T> void subscribe(java.lang.Class<T> cls, EventHandler<? super T> handler);
}
