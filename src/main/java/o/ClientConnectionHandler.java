package o;

import java.io.PrintWriter;

/**
 * Connection lifecycle for an API client, plus synchronous and queued call submission.
 */
public interface ClientConnectionHandler {
    boolean isConnected();

    void connect();

    void disconnect();

    <A extends ApiDefinition.BaseClient, R extends ApiResult, T extends ApiCalls.ApiCall<R, A>> T enqueue(T call);

    boolean isConnecting();

    <A extends ApiDefinition.BaseClient, T extends ApiCalls.ApiCall<? extends ApiResult, A>> T execute(T call);

    void dump(String prefix, java.io.FileDescriptor fd, PrintWriter writer, String[] args);

    void reset();
}
