/*
 * Callback contract for a Play services Task result, with cancellation.
 */
package o;

import com.google.android.gms.tasks.Task;

interface ResultCallbacks<TResult> {

    void addListener(Task<TResult> result);

    void cancel();

}
