/*
 * Wraps a checkbox found in an activity, records whether its checked state has ever changed, and
 * applies a typeface whose asset path is held in a string resource. The constructor looks up the
 * view, installs the change listener and applies the font in that order. The activity's content
 * view must therefore already contain checkBoxId, or findViewById yields null and the listener
 * call throws.
 */
package o;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.io.InputStream;

public class TypefaceCheckBox {

    CheckBox checkBox;
    private int checkBoxId;
    private Activity activity;
    private boolean userTouched;

    public TypefaceCheckBox(Activity activity, int checkBoxId) {
        this.activity = activity;
        this.checkBoxId = checkBoxId;

        checkBox = activity.findViewById(checkBoxId);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean state) {
                userTouched = true;
            }
        });

        applyTypeface();
    }

    /**
     * Returns null until the first state change, then the current checked value, looked up again
     * by id.
     */
    public Boolean getChecked() {
        if (!userTouched)
            return null;

        return ((CheckBox) activity.findViewById(checkBoxId)).isChecked();
    }

    private void applyTypeface() {
        String typefacePath = activity.getString(R.string.typefaceGothamBookPath);

        AssetManager assetManager = activity.getAssets();
        InputStream inputStream;

        // The asset is opened and closed first to confirm it exists. A missing or unreadable asset
        // is only printed, and the default font stays.
        if (!TextUtils.isEmpty(typefacePath)) {
            try {
                inputStream = assetManager.open(typefacePath);

                if (inputStream != null) {
                    inputStream.close();
                    checkBox.setTypeface(Typeface.createFromAsset(activity.getAssets(), typefacePath));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
