/*
 * Wraps a reward bitmap as a drawable for the reward image and keeps a reference to the adapter
 * that created it.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BitmapDrawableHolder extends BitmapDrawable {
    final RewardsAdapter adapter;

    BitmapDrawableHolder(RewardsAdapter adapter, Bitmap bitmap) {
        super(bitmap);

        this.adapter = adapter;
    }
}
