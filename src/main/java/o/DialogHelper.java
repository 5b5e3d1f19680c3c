package o;

import android.view.View;

/** The app's message dialogs (built by its hidden helper class): what their button tells the screen. */
public class DialogHelper {
    public interface OnButtonClickListener {
        void onButtonClick(View view);
    }
}
