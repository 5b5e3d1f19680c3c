/*
 * Runs one client operation against a connected API client and routes its outcome into a
 * TaskCompletionSource. run() calls the operation with the connection's client and the task
 * source; a RemoteException becomes a Status that the mapper turns into an exception for the task,
 * a RuntimeException goes to the task as is, and a DeadObjectException leaves run() instead.
 * Feature lists and auto-resolution are answered by the operation, and register hands the task to
 * a tracker.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class OperationCall<ResultT> extends ClientCall {
    private final TaskCompletionSource<ResultT> callback;
    private final Util<Api.AnyClient, ResultT> operation;
    private final StatusExceptionMapper converter;

    public OperationCall(int type, Util<Api.AnyClient, ResultT> operation, TaskCompletionSource<ResultT> callback, StatusExceptionMapper converter) {
        super(type);
        this.callback = callback;
        this.operation = operation;
        this.converter = converter;
    }

    @Override
    public final void run(ApiManager.Connection<?> connection) {
        try {
            try {
                // the operation may throw remote exceptions without declaring them
                if (false) {
                    throw (DeadObjectException) null;
                }
                this.operation.execute(connection.getClient(), this.callback);
            } catch (DeadObjectException e) {
                // Caught before the broader RemoteException so a dead binder leaves run() rather
                // than failing the task.
                throw e;
            } catch (RemoteException e) {
                this.onFailure(RemoteErrors.toStatus(e));
            } catch (RuntimeException e) {
                this.onException(e);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the rethrown DeadObjectException escape even though run() declares
            // no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onFailure(com.google.android.gms.common.api.Status status) {
        // The mapper decides which exception type the task fails with for a given Status.
        this.callback.setException(this.converter.getException(status));
    }

    @Override
    public final void onException(RuntimeException e) {
        this.callback.setException(e);
    }

    @Override
    public final void register(TaskTracker tracker, boolean flag) {
        tracker.track(this.callback, flag);
    }

    @Override
    public final Feature[] getFeatures(ApiManager.Connection<?> connection) {
        return this.operation.getFeatures();
    }

    @Override
    public final boolean isAutoResolvable(ApiManager.Connection<?> connection) {
        return this.operation.isEnabled();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
