package app;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Goes back to the basket from the rewards screens once rewards are applied, removed or redeemed;
 * a message from the server, when there is one, is shown on the way.
 */
public class BasketScreen {
    public static void open(Activity activity, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        activity.startActivity(new Intent(activity, BasketActivity.class).putExtra("message", message));
    }
}
