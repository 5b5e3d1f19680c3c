/*
 * Binder interface that adds no methods of its own beyond IInterface.
 */
package o;

import android.os.IInterface;

public abstract interface EmptyCallback
         extends IInterface
{
}
