package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** After a good rating of the app (4 or 5 stars), the member is sent to the app's page in the store to rate it there. */
public class RatingPrompt {
    public static void onPositiveRating(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
