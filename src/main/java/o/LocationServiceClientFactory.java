/*
 * Builds a LocationServiceClient registered under the name "locationServices" when the Play
 * services Api asks for a client.
 */
package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

final class LocationServiceClientFactory
  extends Api.AbstractClientBuilder
{
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientOptions, java.lang.Object object, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
  {
    // The options object argument is ignored; only the context, looper, both callbacks and the
    // client settings are passed on.
    return new LocationServiceClient(context, looper, connectionCallbacks, connectionFailedListener, "locationServices", clientOptions);
  }
}
