/*
 * Adapts a ServiceApi.ServiceHelper to the ServiceClient base: the service action, the descriptor
 * and the conversion of a raw IBinder into the typed interface are each forwarded to the helper
 * given at construction.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class AbstractServiceClient<T extends IInterface> extends ServiceClient<T> {
  private ServiceApi.ServiceHelper<T> helper;

  @Override
  protected String getServiceAction() {
    return helper.getServiceAction();
  }

  /**
   * State changes are dropped here; nothing in this class reacts to them.
   */
  @Override
  protected void onServiceStateChanged(int state,
      T service) {}

  @Override
  protected String getServiceDescriptor() {
    return helper.getServiceDescriptor();
  }

  @Override
  protected T createServiceInterface(IBinder binder) {
    return helper.createServiceInterface(binder);
  }

  public ServiceApi.ServiceHelper<T> getHelper() {
    return helper;
  }

  @Override
  public int getRequiredVersion() {
    return super.getRequiredVersion();
  }

  protected AbstractServiceClient(ServiceApi.ServiceHelper<T> helper) {
    // Every base-class argument is null or zero, so the helper is this class's only source of
    // service details.
    super(null, null, 0, null, null, null);
    this.helper = helper;
  }
}
