/*
 * Binder interface with a single callback that delivers a ResultKind value.
 */
package o;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    void onResult(ResultKind resultKind);
}
