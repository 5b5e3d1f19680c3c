/*
 * Single-method callback receiving the tapped View; UiUtils$8 invokes it after dismissing its
 * dialog.
 */
package o;

import android.view.View;

public interface ClickCallback {
    void onClick(View view);
}
