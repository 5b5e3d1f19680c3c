/*
 * Builds and holds a graph of ValueProvider objects from one Android Context and exposes the
 * RequestStore and ServiceRuntime at its roots. A caller gets a builder from write(), supplies a
 * non-null Context and calls init(). The component's constructor then wires every provider once in
 * its private init. The getters call get() on their providers each time they are invoked.
 */
package app;

import android.content.Context;

import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;

final class RuntimeComponentImpl extends RuntimeComponent {
    private ValueProvider<ClientConfig> client;
    private ValueProvider<Executor> executor;
    private ValueProvider<OkUrlFactory> okUrlFactory;
    private ValueProvider<Initializer> queueItem;
    private ValueProvider<RequestBody> requestBody;
    private ValueProvider<Context> context;
    private ValueProvider<ServiceRuntime> writeTimeout;
    private ValueProvider<Protocol> protocol;
    private ValueProvider<Dispatcher> proxySelector;
    /**
     * Raw-typed; init casts certificatePinner and sslSocketFactoryProvider back to the types that
     * the next factories take.
     */
    private ValueProvider responseBuilder;
    private ValueProvider certificatePinner;
    private ValueProvider sslSocketFactoryProvider;

    private RuntimeComponentImpl(Context context) {
     super();
        this.init(context);
    }

    /**
     * Returns a fresh builder that has no context yet.
     */
    public static RuntimeComponent.Builder write() {
        return new RuntimeComponentImpl.Client();
    }

    // Wires up the providers of the dependency graph.
    private void init(Context context) {
        // Order matters: each provider is built from fields assigned above it, so moving a line up
        // would hand a factory a null provider.
        this.executor = CachedProvider.get(ExecutorFactory.init());
        this.context = InstanceProvider.create(context);
        // The ContextDataFactory stored here is cast back on the next line, so this field must
        // keep that concrete type.
        this.certificatePinner = ContextDataFactory.init(this.context, Route.init(), StringModule.init());
        this.sslSocketFactoryProvider = CachedProvider.get(RegistryFactory.create(this.context, ((ContextDataFactory) this.certificatePinner)));
        this.responseBuilder = ResponseBuilderFactory.create(this.context, HeaderModule.init());
        // requestBody is shared: later lines pass it to the protocol, dispatcher, URL factory and
        // initializer, several of them twice.
        this.requestBody = CachedProvider.get(RequestBodyFactory.create(Route.init(), StringModule.init(), UrlStringModule.create(), this.responseBuilder));
        this.client = ClientConfigFactory.init(Route.init());
        this.protocol = ProtocolFactory.init(this.context, this.requestBody, ((ClientConfigFactory) this.client), StringModule.init());
        this.proxySelector = DispatcherFactory.init(this.executor, ((ValueProvider) this.sslSocketFactoryProvider), ((ProtocolFactory) this.protocol), this.requestBody, this.requestBody);
        this.okUrlFactory = UrlFactoryProvider.init(this.context, ((ValueProvider) this.sslSocketFactoryProvider), this.requestBody, this.protocol, this.executor, this.requestBody, Route.init());
        this.queueItem = InitializerFactory.create(this.executor, this.requestBody, this.protocol, this.requestBody);
        // Built last because it depends on proxySelector, okUrlFactory and queueItem.
        this.writeTimeout = CachedProvider.get(ServiceRuntimeFactory.init(Route.init(), StringModule.init(), ((ValueProvider) this.proxySelector), this.okUrlFactory, this.queueItem));
    }

    @Override
    RequestStore getRequestBody() {
        return this.requestBody.get();
    }

    @Override
    ServiceRuntime getWriteTimeout() {
        return this.writeTimeout.get();
    }

    /**
     * Builder that collects the single required Context.
     */
    static final class Client implements RuntimeComponent.Builder {
        private Context context;

        private Client() {
         super();
        }

        public final Client init(Context context) {
            // The context is passed through Preconditions.checkNotNull before it is stored.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public final RuntimeComponent init() {
            // Building is only attempted after Preconditions.checkState has seen a context.
            Preconditions.checkState(this.context != null, Context.class.getCanonicalName() + " must be set");
            return new RuntimeComponentImpl(this.context);
        }

        @Override
        public RuntimeComponent.Builder setContext(Context context) {
            // Delegates to init(Context), so the same null check applies.
            return this.init(context);
        }
    }

}
