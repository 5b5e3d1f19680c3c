/*
 * Holds a service and its component name, and hands out the service's binder through asBinder and
 * the name exactly as stored.
 */
package o;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceHolder {
   private ServiceInterface service;
   private ComponentName componentName;

   IBinder getBinder() {
      return this.service.asBinder();
   }

   ComponentName getComponentName() {
      return this.componentName;
   }
}
