/*
 * Binder interface with one method that receives a PanoramaEvent.
 */
package o;

import android.os.IInterface;

public interface StreetViewCallback extends IInterface {
    void dispatchEvent(PanoramaEvent event);
}
