/*
 * On click, passes the sso_api_id resource to a reflective static method that returns an index,
 * and fetches that entry from the shared SsoApiRegistry. A second reflective call gets true, the
 * sso_check_flag resource, and the entry's key and value, and decides whether to proceed.
 * SsoApiActivity is opened only when that call allows it and the entry's target is non-empty.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

public final class LaunchNextScreenClickListener implements View.OnClickListener {
    final Activity activity;

    public LaunchNextScreenClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            String region = this.activity.getResources().getString(R.string.sso_api_id);
            int intValue;
            try {
                // The result is cast to Integer and unboxed, so a null return fails with
                // NullPointerException.
                intValue = ((Integer) ((Class) ClassLookup.find(4 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)), (char) Color.red(0), 44 - View.MeasureSpec.getSize(0))).getMethod("MediaMetadataCompat", String.class).invoke(null, region)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same index picks the entry here and travels as the intent extra, so the next
            // screen can look up that same entry.
            SsoApi ssoApi = SsoApiRegistry.getInstance().get(intValue);
            Activity activity = this.activity;
            boolean checkFlag = activity.getResources().getBoolean(R.bool.sso_check_flag);
            String key = ssoApi.getKey();
            String value = ssoApi.getValue();
            boolean allowed;
            try {
                // true and checkFlag are autoboxed for the Boolean.TYPE parameters, and a null
                // result would fail when unboxed.
                allowed = (Boolean) ((Class) ClassLookup.find(View.MeasureSpec.makeMeasureSpec(0, 0) + 4, (char) TextUtils.getOffsetAfter("", 0), 45 - (Process.getElapsedCpuTime() > 0L ? 1 : (Process.getElapsedCpuTime() == 0L ? 0 : -1)))).getMethod("IconCompatParcelizer", Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class).invoke(null, activity, true, checkFlag, key, value);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // TextUtils.isEmpty treats a null target and "" alike, so both skip the launch.
            if (allowed && !TextUtils.isEmpty(ssoApi.getTarget())) {
                Intent intent = new Intent(this.activity, SsoApiActivity.class);
                intent.putExtra("MultiThiredParySsoApiPositionArg", intValue);
                this.activity.startActivity(intent);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
