/*
 * Callbacks receiving a Bundle, a state change code with a flag, and a result.
 */
package app;

import android.os.Bundle;

public interface SessionCallbacks {

    void onBundle(Bundle bundle);

    void onStateChanged(int code, boolean flag);

    void onResult(ResultInfo result);
}
