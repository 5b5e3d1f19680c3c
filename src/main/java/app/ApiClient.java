package app;

import android.app.Activity;

import java.io.IOException;
import java.io.Serializable;

import o.ApiException;

import org.json.JSONObject;

/**
 * The app's API client as the subscription detail screen uses it. The instance lives in a static
 * field of a class from the app's hidden class table, so only its type is part of this project.
 * The checkout screens reach the same client (their names for it: ApiService, OrdersApi,
 * SerializedState).
 */
public interface ApiClient extends Serializable {
    JSONObject updateSubscription(Activity activity, SubscriptionRequest request)
            throws IOException, ResponseException, ApiException;

    /** Emails the receipt of a paid check (PaymentDetailActivity, PaymentEmailActivity); the server's answer. */
    JSONObject sendReceipt(Activity activity, String mobilePaymentCode, String email, String channel)
            throws IOException, ResponseException, ApiException;

    /** The user's orders and checks (OrdersActivity); its "completed" list says whether there are any. */
    JSONObject fetchOrders(Activity activity);

    /** One check (an o.PaymentCheck), by its mobile payment code (OrdersActivity). */
    Object fetchPaymentCheck(Activity activity, String mobilePaymentCode);

    /** Pays at a store with a reward and an amount (StoreSelectActivity); the server's answer. */
    JSONObject submitOrder(Activity activity, String storeCode, String storeName, int rewardId, double amount);

    /** The transaction history from a start date ("yyyy-MM-dd") on (PbmTransactionListActivity). */
    o.TransactionHistory fetchTransactions(android.content.Context context, String startDate)
            throws IOException, ResponseException;

    /** The check-in at a store, if the user has one open there (PayByMobileActivity); null when none. */
    JSONObject findCheckIn(Activity activity, String storeCode);

    /** The rewards answer for the check of a check-in (PayByMobileActivity): RewardsJson reads it. */
    JSONObject loadRewards(Activity activity, String checkInCode, String storeCode);

    /** The user's saved payment cards (PayByMobileActivity). */
    java.util.List<o.CardInfo> loadCards(Activity activity) throws IOException, ApiException, ResponseException;

    /** Pays a check at a store with a card: amount and tip (PayByMobileActivity); the server's answer. */
    JSONObject submitPayment(Activity activity, String checkInCode, String checkId, String storeCode,
                             o.PaymentCard card, Double amount, Double tip);

    /** The user's loyalty card (GeofenceManager). */
    Card getCard();

    /** The store regions to fence, with the token that region events carry (GeofenceManager). */
    o.GeoRegionConfig fetchRegions(android.content.Context context) throws IOException, o.FetchException;

    /** The check points of the user's stores (LocationSettingsActivity). */
    o.CheckPointResponse loadCheckPoints(Activity activity)
            throws IOException, o.RequestException, o.ResponseFormatException;

    /** Checks in (direction ENTER) or out (EXIT) at a store (CheckInActivity); the text to notify. */
    String postCheckIn(android.content.Context context, String token, o.Coordinates coordinates, String direction,
                       o.StoreParameter store, String printedCardNumber)
            throws IOException, o.RequestException, o.ServerException, ResponseException;

    /** The store whose external reference is extRef (FavoriteStoreActivity). */
    Object fetchStore(android.content.Context context, String extRef) throws Exception;

    interface Card {
        String getPrintedCardNumber();
    }
}
