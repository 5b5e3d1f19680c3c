package o;

import android.content.Context;

/**
 * The basket helper that BasketService and app.SubscriptionActivity create with their context;
 * neither calls anything on it.
 */
public class BasketHelper {
    private final Context context;

    public BasketHelper(Context context) {
        this.context = context;
    }
}
