package o;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.Serializable;

/**
 * The app's account backend as the location and store screens reach it. The instance lives in a
 * static field of a class from the app's hidden class table (project decision 2), so only the
 * calls that these screens make are here.
 */
public interface AccountService extends Serializable {
    /** The user's loyalty card. */
    Card getCard();

    /** The store regions to fence, with the token that region events carry. */
    GeoRegionConfig fetchRegions(Context context) throws IOException, FetchException;

    /** The check points of the user's stores. */
    CheckPointResponse loadCheckPoints(Activity activity) throws IOException, RequestException, ResponseFormatException;

    /** Checks in (direction ENTER) or out (EXIT) at the store; the answer is the text to notify. */
    String postCheckIn(Context context, String token, Coordinates coordinates, String direction,
                       StoreParameter store, String printedCardNumber)
            throws IOException, RequestException, ServerException, app.ResponseException;

    /** Looks up the store whose external reference is extRef. */
    Object fetchStore(Context context, String extRef) throws Exception;

    interface Card {
        String getPrintedCardNumber();
    }
}
