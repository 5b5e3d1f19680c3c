package o;

import java.util.concurrent.Executor;

/**
 * Handlers accept T or any supertype, so one handler can serve several event classes.
 */
public interface Subscribable {
    <T> void subscribe(java.lang.Class<T> cls, Executor executor, EventCallback<? super T> handler);

    <T> void subscribe(java.lang.Class<T> cls, EventCallback<? super T> handler);
}
