/*
 * Connects a set of API clients as one unit, each wrapped in an ApiClientWrapper keyed by client
 * key. connect() resets state and starts an availability check on all wrappers through ApiManager;
 * completion goes to an AvailabilityListener through a LooperExecutor built on the looper. Until
 * results exist, enqueue holds calls in pendingCalls, and executePendingCalls later sends them
 * through execute. connect, disconnect and the status queries take lock; the static accessors at
 * the end expose private state to other classes in the package.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager implements ApiConnection {
    /**
     * A non-null error keeps isConnected false even after connectionResults is set; connect and
     * disconnect clear it.
     */
    private ConnectionResult connectionError;
    Map<ApiKey<?>, ConnectionResult> signInResults;
    /**
     * Per-API outcomes keyed by ApiKey; null means no results yet, which isConnected and
     * isConnecting read as not connected.
     */
    Map<ApiKey<?>, ConnectionResult> connectionResults;
    private PendingTask pendingTask;
    /**
     * Stops connect from starting a second check while one is running; cleared by disconnect and
     * resetConnecting.
     */
    boolean connecting;
    /**
     * One wrapper per client key, built in the constructor; enqueue, execute and findResult look
     * up the call's key here.
     */
    final Map<Api.AnyClientKey<?>, ApiClientWrapper<?>> clients = new HashMap();
    /**
     * Only the wrappers whose client providesSignIn.
     */
    private final Map<Api.AnyClientKey<?>, ApiClientWrapper<?>> signInClients = new HashMap();
    /**
     * Calls made before connecting finished; the LinkedList keeps FIFO order, so
     * executePendingCalls sends them in the order they were queued.
     */
    private final Queue<BaseImplementation.ApiMethodImpl<?, ?>> pendingCalls = new LinkedList();
    final Lock lock;
    private final Looper looper;
    /**
     * Created from lock, so waiters must hold lock; disconnect signals all of them.
     */
    private final Condition connectedCondition;
    private final AvailabilityChecker availabilityChecker;
    final ApiClientImpl apiClient;
    private final Map<Api<?>, Boolean> requiredApis;
    private final ClientSettings clientConfig;
    /**
     * When true, a call for an API whose stored result has error code 4 fails at once instead of
     * being sent.
     */
    private final boolean failUnavailableCalls;
    final boolean partialSignIn;
    private final ApiManager apiManager;

    public ConnectionManager(Context context, Lock lock, Looper looper, AvailabilityChecker availabilityChecker, Map<Api.AnyClientKey<?>, Api.Client> clientsByKey, ClientSettings clientConfig, Map<Api<?>, Boolean> requiredApis, Api.AbstractClientBuilder<? extends SignInApiClient, SignInOptions> signInBuilder, ArrayList<ApiCallbacks> arrayList, ApiClientImpl apiClient, boolean failUnavailableCalls) {
        this.lock = lock;
        this.looper = looper;
        this.connectedCondition = lock.newCondition();
        this.availabilityChecker = availabilityChecker;
        this.apiClient = apiClient;
        this.requiredApis = requiredApis;
        this.clientConfig = clientConfig;
        this.failUnavailableCalls = failUnavailableCalls;
        // Maps each client key back to its Api, so the loop below can find the Api's required flag
        // and its callbacks.
        Map apisByKey = new HashMap();
        for (Api api : requiredApis.keySet()) {
            apisByKey.put(api.getClientKey(), api);
        }
        // Callbacks indexed by Api; if two entries share an Api, the later one wins.
        Map callbacksByApi = new HashMap();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            ApiCallbacks callbacks = arrayList.get(i);
            i++;
            callbacksByApi.put(callbacks.api, callbacks);
        }
        // allRequireSignIn drops to false at the first client that does not need sign-in;
        // optionalSignInApi records a sign-in client whose API is not required.
        boolean allRequireSignIn = true;
        boolean anyRequiresSignIn = false;
        boolean optionalSignInApi = false;
        for (Map.Entry entry : clientsByKey.entrySet()) {
            Api api = (Api) apisByKey.get(entry.getKey());
            Api.Client client = (Api.Client) entry.getValue();
            if (client.requiresSignIn()) {
                // Every client's Api must be present in requiredApis, because the Boolean is
                // unboxed here.
                if (!this.requiredApis.get(api).booleanValue()) {
                    anyRequiresSignIn = true;
                    optionalSignInApi = true;
                } else {
                    anyRequiresSignIn = true;
                }
            } else {
                allRequireSignIn = false;
            }
            ApiCallbacks callbacks = (ApiCallbacks) callbacksByApi.get(api);
            ApiClientWrapper wrapper = new ApiClientWrapper(context, api, looper, client, callbacks, this.clientConfig, signInBuilder);
            this.clients.put((Api.AnyClientKey) entry.getKey(), wrapper);
            if (client.providesSignIn()) {
                this.signInClients.put((Api.AnyClientKey) entry.getKey(), wrapper);
            }
        }
        // Example: one required API needing sign-in plus one API not needing it gives
        // anyRequiresSignIn true, allRequireSignIn false and optionalSignInApi false, so
        // partialSignIn is true. If the sign-in API were optional, it would be false.
        this.partialSignIn = anyRequiresSignIn && !allRequireSignIn && !optionalSignInApi;
        this.apiManager = ApiManager.getInstance();
    }

    @Override
    public final <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
        // A call that tryFailWithError has already failed is returned without being registered or
        // queued.
        if (this.failUnavailableCalls && tryFailWithError(call)) {
            return call;
        }
        // While not connected, the call is only queued; it is registered and sent later, when
        // executePendingCalls passes it to execute.
        if (!isConnected()) {
            this.pendingCalls.add(call);
            return call;
        }
        this.apiClient.callRegistry.register(call);
        return this.clients.get(call.getClientKey()).enqueue(call);
    }

    @Override
    public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T call) {
        Api.AnyClientKey clientKey = call.getClientKey();
        if (this.failUnavailableCalls && tryFailWithError(call)) {
            return call;
        }
        this.apiClient.callRegistry.register(call);
        return this.clients.get(clientKey).execute(call);
    }

    /**
     * Returns true only when the call's API has a stored result with error code 4. It then fails
     * the call with a code 4 Status whose resolution is what apiManager.createResolution returns
     * for the wrapper's ApiKey and the identity hash of apiClient. With no results yet, it returns
     * false.
     */
    private final <T extends BaseImplementation.ApiMethodImpl<? extends Result, ? extends Api.AnyClient>> boolean tryFailWithError(T call) {
        Api.AnyClientKey clientKey = call.getClientKey();
        ConnectionResult outcome = findResult(clientKey);
        if (outcome == null || outcome.getErrorCode() != 4) {
            return false;
        }
        call.setFailedResult(new com.google.android.gms.common.api.Status(4, null, this.apiManager.createResolution(this.clients.get(clientKey).getApiKey(), java.lang.System.identityHashCode(this.apiClient))));
        return true;
    }

    @Override
    public final void connect() {
        this.lock.lock();
        try {
            // A connect issued while already connecting does nothing.
            if (this.connecting) {
                return;
            }
            this.connecting = true;
            // Old results and errors are cleared, so isConnected reads false and isConnecting
            // reads true until new results arrive.
            this.connectionResults = null;
            this.signInResults = null;
            this.pendingTask = null;
            this.connectionError = null;
            this.apiManager.resetConnectionState();
            this.apiManager.checkAvailability(this.clients.values()).addOnCompleteListener(new LooperExecutor(this.looper), new AvailabilityListener(this));
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void disconnect() {
        this.lock.lock();
        try {
            this.connecting = false;
            this.connectionResults = null;
            this.signInResults = null;
            // Any pending task is cancelled and dropped.
            if (this.pendingTask != null) {
                this.pendingTask.cancel();
                this.pendingTask = null;
            }
            this.connectionError = null;
            // Each queued call's listener is cleared before cancel, so the cancellation has no
            // listener to report to.
            while (!this.pendingCalls.isEmpty()) {
                BaseImplementation.ApiMethodImpl<?, ?> call = this.pendingCalls.remove();
                call.setResultListener((ResultListener) null);
                call.cancel();
            }
            // Wakes every thread waiting on connectedCondition so it can recheck the
            // now-disconnected state.
            this.connectedCondition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    public final ConnectionResult resultFor(Api<?> api) {
        return findResult(api.getClientKey());
    }

    private final ConnectionResult findResult(Api.AnyClientKey<?> clientKey) {
        this.lock.lock();
        try {
            ApiClientHolder holder = this.clients.get(clientKey);
            // Returns null when there are no results yet or the key has no wrapper; otherwise it
            // returns the entry for the wrapper's ApiKey, which may itself be null.
            if (this.connectionResults == null || holder == null) {
                return null;
            }
            return this.connectionResults.get(holder.getApiKey());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        this.lock.lock();
        try {
            // Example: results stored with connectionError set gives false; results stored with no
            // error gives true.
            return this.connectionResults != null && this.connectionError == null;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnecting() {
        this.lock.lock();
        try {
            // True only between connect and the arrival of results; after disconnect clears
            // connecting, it reads false.
            return this.connectionResults == null && this.connecting;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Rebuilds apiClient.requiredScopes. Without clientConfig the set is empty; otherwise it holds
     * the required scopes plus the scopes of each optional API whose stored result succeeded.
     * Optional APIs with no result yet, or a failed one, add nothing.
     */
    private final void refreshAllowed() {
        if (this.clientConfig == null) {
            this.apiClient.requiredScopes = Collections.emptySet();
            return;
        }
        Set scopes = new HashSet(this.clientConfig.getRequiredScopes());
        Map optionalApis = this.clientConfig.getOptionalApis();
        for (Api api : (Set<Api>) optionalApis.keySet()) {
            ConnectionResult outcome = resultFor(api);
            if (outcome != null && outcome.isSuccess()) {
                scopes.addAll(((ClientSettings.ApiScopes) optionalApis.get(api)).scopes);
            }
        }
        this.apiClient.requiredScopes = scopes;
    }

    @Override
    public final void maybeSignOut() {
    }

    /**
     * Drains the queue in FIFO order through execute, which may fail a call at once under
     * failUnavailableCalls, then reports onConnected with no bundle.
     */
    final void executePendingCalls() {
        while (!this.pendingCalls.isEmpty()) {
            execute(this.pendingCalls.remove());
        }
        this.apiClient.onConnected((Bundle) null);
    }

    @Override
    public final void dump(String prefix, java.io.FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
    }

    /**
     * True only for a failed result with no resolution, from a required API whose client requires
     * sign-in, when the availability checker reports the error code as user-resolvable.
     */
    final boolean canUse(ApiClientWrapper<?> wrapper, ConnectionResult outcome) {
        return !outcome.isSuccess() && !outcome.hasResolution() && this.requiredApis.get(wrapper.getApi()).booleanValue() && wrapper.getClient().requiresSignIn() && this.availabilityChecker.isUserResolvable(outcome.getErrorCode());
    }

    /**
     * connectionResults must be non-null and hold an entry for every wrapper. Failures of required
     * APIs that have no resolution and are not user-resolvable are skipped. Of the rest, code 4
     * failures under failUnavailableCalls go in one group and all other failures in another; each
     * group keeps the lowest builder priority value, and ties keep the first one seen.
     */
    private final ConnectionResult pickBestResult() {
        ConnectionResult signInFailure = null;
        ConnectionResult bestFailure = null;
        int signInPriority = 0;
        int bestPriority = 0;
        for (ApiClientHolder holder : this.clients.values()) {
            Api api = holder.getApi();
            ConnectionResult outcome = this.connectionResults.get(holder.getApiKey());
            if (!outcome.isSuccess()) {
                if (this.requiredApis.get(api).booleanValue() && !outcome.hasResolution() && !this.availabilityChecker.isUserResolvable(outcome.getErrorCode())) {
                    continue;
                } else {
                    if (outcome.getErrorCode() != 4 || !this.failUnavailableCalls) {
                        int priority = api.getBuilder().getPriority();
                        if (bestFailure == null || bestPriority > priority) {
                            bestFailure = outcome;
                            bestPriority = priority;
                        }
                    } else {
                        int priority = api.getBuilder().getPriority();
                        if (signInFailure == null || signInPriority > priority) {
                            signInPriority = priority;
                            signInFailure = outcome;
                        }
                    }
                }
            }
        }
        // signInFailure is returned only when both groups hold a failure and its priority value is
        // strictly lower. Example: bestPriority 2 and signInPriority 1 returns signInFailure; both
        // 1 returns bestFailure.
        return (signInFailure == null || bestFailure == null || bestPriority <= signInPriority) ? bestFailure : signInFailure;
    }

    /**
     * Each of these static accessors reads or writes a single private field, or runs a single
     * private method.
     */
    static Map getConnectionResults(ConnectionManager connectionManager) {
        return connectionManager.connectionResults;
    }

    static ConnectionResult setConnectionError(ConnectionManager connectionManager, ConnectionResult outcome) {
        connectionManager.connectionError = outcome;
        return outcome;
    }

    static ConnectionResult getBestResult(ConnectionManager connectionManager) {
        return connectionManager.pickBestResult();
    }

    static ConnectionResult getConnectionError(ConnectionManager connectionManager) {
        return connectionManager.connectionError;
    }

    static void updateScopes(ConnectionManager connectionManager) {
        connectionManager.refreshAllowed();
    }

    /**
     * Always clears connecting and returns false, whatever value is passed.
     */
    static boolean resetConnecting(ConnectionManager connectionManager, boolean value) {
        connectionManager.connecting = false;
        return false;
    }

    static Condition getConnectedCondition(ConnectionManager connectionManager) {
        return connectionManager.connectedCondition;
    }

    static Map getSignInClients(ConnectionManager connectionManager) {
        return connectionManager.signInClients;
    }
}
