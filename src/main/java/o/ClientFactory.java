/*
 * Factory whose get builds a new client on each call: it pulls a ResponseBody from the held
 * ValueProvider and passes it to provideClient, with no caching here.
 */
package o;

public final class ClientFactory implements Factory {
    private final ValueProvider<ResponseBody> provider;

    @Override
    public Object get() {
        return createClient();
    }

    public ClientFactory(ValueProvider<ResponseBody> provider) {
        this.provider = provider;
    }

    public client createClient() {
        return provideClient(this.provider.get());
    }

    public static ClientFactory create(ValueProvider<ResponseBody> provider) {
        return new ClientFactory(provider);
    }

    public static client provideClient(ResponseBody retrofit) {
        // The result of SchedulingConfigModule.read passes through Preconditions2.checkNotNull
        // with a non-null @Provides message.
        return Preconditions2.checkNotNull(com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule.read(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
