/*
 * Binds a client factory to a fixed token, dispatcher, result handler and builder, on top of
 * BaseCall's context, factory and looper. Construction registers the new call with CallRegistry.
 * After that, register hands each envelope to the dispatcher and returns the same token every
 * time. createDelivery makes a Delivery for a given handler that carries this call's result
 * handler and builder.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ClientCall<O extends ClientFactory.Options> extends BaseCall<O> {
    private final ClientFactory.Builder<? extends ApiClient, ApiResult> builder;
    private final Dispatcher dispatcher;
    private final ResultHandler resultHandler;
    private final ClientFactory.Token token;

    public ClientCall(final Context context, final ClientFactory<O> clientFactory, final Looper looper, final ClientFactory.Token token, final Dispatcher dispatcher, final ResultHandler resultHandler, final ClientFactory.Builder<? extends ApiClient, ApiResult> builder) {
        super(context, clientFactory, looper);
        this.token = token;
        this.dispatcher = dispatcher;
        this.resultHandler = resultHandler;
        this.builder = builder;
        // Registration is the last constructor step, so all four fields are already set when
        // CallRegistry receives the object.
        CallRegistry.register(this);
    }

    public final ClientFactory.Token getToken() {
        return this.token;
    }

    @Override
    public final ClientFactory.Token register(final Looper looper, final Message.Envelope<O> envelope) {
        // The envelope goes to the shared dispatcher, and the token returned is the one fixed at
        // construction, whatever looper is passed.
        this.dispatcher.register(envelope);
        return this.token;
    }

    @Override
    public final Delivery createDelivery(final Context context, final Handler handler) {
        return new Delivery(context, handler, this.resultHandler, this.builder);
    }
}
