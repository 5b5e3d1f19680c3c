/*
 * Callback that receives one message string, which may be null.
 */
package o;

import androidx.annotation.Nullable;

public interface MessageListener {

    void onMessage(@Nullable String message);

}
