package app;

import android.content.Context;
import android.os.Looper;

final class ShowWhenLockedFactory extends ServiceApi.ClientBuilder
{
    @Override
    public final ServiceApi.Client buildClient(final Context context, final Looper looper, final ClientConfig config, final java.lang.Object options, final ClientCallbacks.StateListener stateListener, final ClientCallbacks.ErrorListener errorListener) {
        // A null options falls back to ClientOptions.DEFAULT. Any other value must be a
        // ClientOptions or the cast throws.
        return new OptionsClient(context, looper, true, config, (options == null) ? ClientOptions.DEFAULT : ((ClientOptions)options), stateListener, errorListener);
    }
}
