/*
 * Declares the lifecycle a Play services API client handler offers: connect, disconnect and reset,
 * queries for connected or connecting state, ways to enqueue or execute API method calls, and a
 * diagnostic dump.
 */
package o;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.io.PrintWriter;

public interface ClientConnectionHandler {
    boolean isConnected();

    void connect();

    void disconnect();

    <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call);

    boolean isConnecting();

    <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call);

    void dump(String prefix, java.io.FileDescriptor fd, PrintWriter writer, String[] args);

    void reset();
}
