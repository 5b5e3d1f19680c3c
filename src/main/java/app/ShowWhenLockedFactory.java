/*
 * Client builder that creates an OptionsClient from the connection settings and callbacks. When no
 * options object is given it uses ClientOptions.DEFAULT; otherwise it casts the object to
 * ClientOptions, so a different type fails at that cast.
 */
package app;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class ShowWhenLockedFactory extends Api.AbstractClientBuilder
{
    @Override
    public final Api.Client buildClient(final Context context, final Looper looper, final ClientSettings config, final java.lang.Object options, final GoogleApiClient.ConnectionCallbacks stateListener, final GoogleApiClient.OnConnectionFailedListener errorListener) {
        return new OptionsClient(context, looper, true, config, (options == null) ? ClientOptions.DEFAULT : ((ClientOptions)options), stateListener, errorListener);
    }
}
