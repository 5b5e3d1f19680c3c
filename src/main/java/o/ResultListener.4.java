/*
 * Callback that receives a request id, key, result Bundle and timestamp.
 */
package o;

import android.os.Bundle;

public interface ResultListener {

    void onResult(String requestId, String key, Bundle resultData, long timestamp);

}
