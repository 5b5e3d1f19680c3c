package o;

import android.content.Context;
import android.os.Looper;

final class LocationServiceClientFactory
  extends ServiceApi.ClientFactory
{
  /**
   * The object argument is not used; every client gets the fixed "locationServices" string.
   */
  @Override
  public final ServiceApi.ServiceClient createServiceClient(Context context, Looper looper, ClientOptions clientOptions, java.lang.Object object, ServiceApiClient.ConnectionCallbacks connectionCallbacks, ServiceApiClient.ConnectionFailedListener connectionFailedListener)
  {
    return new LocationServiceClient(context, looper, connectionCallbacks, connectionFailedListener, "locationServices", clientOptions);
  }
}
