/*
 * Runnable that, when run, passes the connection listener's owner and the stored component name to
 * ServiceController.access$2800.
 */
package o;

import android.content.ComponentName;

final class ServiceRunnable implements Runnable {
   private final ConnectionListener header;
   private final ComponentName componentName;

   ServiceRunnable(ConnectionListener header, ComponentName componentName) {
      this.header = header;
      this.componentName = componentName;
   }

   @Override
   public final void run() {
      ServiceController.access$2800(this.header.owner, this.componentName);
   }
}
