/*
 * Gives access to a bound service interface and disconnects it.
 */
package o;

import android.os.IInterface;

public interface ServiceHolder<T extends IInterface> {
    T getService();

    void disconnect();
}
