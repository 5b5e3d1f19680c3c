package o;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

import app.SsoCipherException;
import app.SsoCredentials;
import app.SsoKeyException;
import app.SsoTokenException;

/**
 * The signed-in member's session with the app's backend, as the account screens reach it (single
 * sign-on, web pages, messages, surveys). The instance lives in a static field of a class from the
 * app's hidden class table, so only its type and the calls that these screens
 * make are part of this project. The screens named it differently per file (SsoSession, Session,
 * MessageRepository, MessageApi, SurveyApi).
 */
public interface MemberSession extends Serializable {
    boolean isActive();

    Account getAccount();

    /** The member's login (its token goes with the message requests). */
    Login getSession();

    /** The OAuth token that a partner page receives for the card number. */
    String createToken(Context context, String cardNumber, String clientId, String clientSecret);

    SsoCredentials getSsoCredentials(Context context);

    String createSsoToken(Context context, String identifier, String clientId, String clientSecret)
            throws IOException, SsoTokenException, SsoKeyException, SsoCipherException;

    /** The inbox: {"messages": [...]}. */
    JSONObject fetchMessages(Context context, String token);

    /** {"result": "success"} when the message is deleted. */
    JSONObject deleteMessage(Context context, String token, long messageId);

    List<ReadState> getReadStates(Context context);

    void saveReadState(Context context, String messageId, int readFlag);

    void removeReadState(Context context, String messageId);

    /** Sends a survey's answers; the server's answer. */
    JSONObject submitAnswers(Context context, String surveyId, List<?> answers) throws org.json.JSONException, app.SurveySubmitException;

    /** The member's subscriptions (RegistrationActivity). */
    SubscriptionList getSubscription(android.app.Activity activity) throws IOException, ResponseFormatException;

    /** The survey with the given code (SurveyAdapter). */
    SurveyDetails getSurvey(Context context, String code) throws IOException, app.SurveyUnavailableException;

    /** The session's token (RecentOrdersActivity's order requests). */
    String getToken();

    String getAccountId();

    /** The ordering tokens (OrderActivity's feedback and token requests). */
    AuthInfo getCredentials();

    /** Takes the tokens of a refresh-token answer. */
    void update(JSONObject answer);

    /** The store of a past order (RecentOrdersActivity reads its details). */
    StoreInfo fetchStore(android.app.Activity activity, String orderId);

    interface Account {
        /** The printed card number. */
        Object getNumber();

        String getId();

        String getCode();
    }

    interface Login {
        String getToken();
    }
}
