package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * The account jobs that run whole: the member pages' web frame, the social sign-in, the fingerprint
 * confirmation, and the rules that the inbox and the surveys rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void memberPage_loadsThePageThatTheCallerNamesAndReturnsItsResult() throws Exception {
        ActivityController<WebFrameActivity> controller = Robolectric.buildActivity(WebFrameActivity.class,
                new Intent("com.jalvivio.client.android.app.ZiplineiFrameActivity").putExtra("iFrame", "fromBarCode")).setup();
        WebFrameActivity frame = controller.get();
        WebView page = (WebView) frame.findViewById(R.id.web_frame);
        assertEquals("http://127.0.0.1:8089/iframe?page=fromBarCode", shadowOf(page).getLastLoadedUrl());

        frame.new PageBridge().finish("success", "Card linked");
        assertTrue(frame.isFinishing());
        Intent result = shadowOf(frame).getResultIntent();
        assertTrue(result.getBooleanExtra("isSuccess", false));
        assertEquals("Card linked", result.getStringExtra("message"));
    }

    @Test
    public void socialSignIn_aCancelledSignInShowsTheAlertAndFreesTheButton() {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        Button login = (Button) screen.findViewById(R.id.login_button);
        assertEquals(screen.getString(R.string.sign_in), login.getText().toString());

        login.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.alert_message), shadowOf(alert).getMessage().toString());
        assertTrue(login.isEnabled());
        assertEquals(SignInActivity.PostAction.NONE, SignInActivity.getPostAction(screen));
    }

    @Test
    public void inboxMessages_theServersCodeIsTheMessageId() throws Exception {
        Message message = MessageParser.parse(new JSONObject("{\"code\": 41, \"message\": \"Hi\", \"senderName\": \"Store\"}"));
        assertEquals(Long.valueOf(41L), message.getId());
    }
    @Test
    public void surveyItems_notApplicableGoesFirstOnScalesAndLastOnChoices() throws Exception {
        JSONObject scale = new JSONObject("{\"code\": 1, \"title\": \"Rate\", \"isRequired\": true, \"questionType\": \"SCALE\","
                + " \"isNotApplicableAllowed\": true, \"items\": [{\"code\": 11, \"label\": \"1\", \"value\": \"1\"}]}");
        JSONObject choice = new JSONObject(scale.toString()).put("questionType", "SINGLE_SELECT");
        assertEquals("N/A", QuestionParser.parse(scale).getChoices().get(0).getLabel());
        assertEquals("N/A", QuestionParser.parse(choice).getChoices().get(1).getLabel());
        assertEquals(Long.valueOf(11L), QuestionParser.parse(choice).getChoices().get(0).getId());
    }

    @Test
    public void surveyAnswers_onlyChosenItemsAndATrueNotApplicableAreSent() throws Exception {
        SurveyAnswer skipped = new SurveyAnswer();
        skipped.setQuestionId(1L);
        skipped.setSkipped(true);
        SurveyAnswer chosen = new SurveyAnswer();
        chosen.setQuestionId(2L);
        SelectedItem item = new SelectedItem();
        item.setId(21L);
        item.setValue("Yes");
        chosen.setSelectedOptions(java.util.Collections.singletonList(item));

        JSONArray sent = SurveyAnswerSerializer.serialize(java.util.Arrays.asList(skipped, chosen));
        assertTrue(sent.getJSONObject(0).getBoolean("isNotApplicable"));
        assertFalse(sent.getJSONObject(0).has("selectedItems"));
        assertFalse(sent.getJSONObject(1).has("isNotApplicable"));
        assertEquals(21L, sent.getJSONObject(1).getJSONArray("selectedItems").getJSONObject(0).getLong("code"));
    }

    @Test
    public void fingerprint_aRecognisedFingerVerifiesTheChallenge() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FingerprintManager manager = host.getSystemService(FingerprintManager.class);
        ShadowFingerprintManager fingerprints = Shadow.extract(manager);
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        final String[] verified = new String[1];
        FingerprintDialog dialog = new FingerprintDialog();
        dialog.setup(FingerprintDialog.Mode.FINGERPRINT, "challenge-1", new FingerprintDialog.Callback() {
            @Override
            public void onAuthenticated(FingerprintManager.CryptoObject cryptoObject, String challenge) {
            }

            @Override
            public void onVerified(FingerprintManager.CryptoObject cryptoObject, String challenge) {
                verified[0] = challenge;
            }
        });
        dialog.show(host.getFragmentManager(), "fingerprint");
        shadowOf(Looper.getMainLooper()).idle();

        fingerprints.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("challenge-1", verified[0]);
    }

    /** RegistrationActivity's routing of the subscriptions answer (SubscriptionCheckTask): the Intent it starts. */
    private static Intent routedSubscriptionScreen(String answer) throws Exception {
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).get();
        registration.new SubscriptionCheckTask().onPostExecute(SubscriptionListParser.parse(new JSONObject(answer)));
        return shadowOf(registration).getNextStartedActivity();
    }

    @Test
    public void subscriptionPlans_aLapsedMemberSeesThePlansOfTheAnswer() throws Exception {
        Intent intent = routedSubscriptionScreen("{\"subscriptions\":[{\"subscriptionStatus\":\"UNSUBSCRIBED\","
                + "\"expirationDate\":\"\",\"subscription\":{\"label\":\"Coffee Club\",\"price\":\"9.99\"}}]}");
        assertEquals(SubscriptionPlansActivity.class.getName(), intent.getComponent().getClassName());
        SubscriptionPlansActivity plans = Robolectric.buildActivity(SubscriptionPlansActivity.class, intent).setup().get();
        assertEquals("Subscription plans", plans.titleView.getText().toString());
        assertEquals(Arrays.asList("Coffee Club - 9.99"), JobStops.shownRows(plans));
    }

    @Test
    public void subscriptionStatus_aMemberDueForRenewalSeesTheStatusAndTheRenewal() throws Exception {
        Intent intent = routedSubscriptionScreen("{\"subscriptions\":[{\"subscriptionStatus\":\"UNSUBSCRIBED\","
                + "\"expirationDate\":\"2099-12-31\",\"subscription\":{\"label\":\"Coffee Club\",\"price\":\"9.99\"}}]}");
        assertEquals(SubscriptionStatusActivity.class.getName(), intent.getComponent().getClassName());
        SubscriptionStatusActivity status = Robolectric.buildActivity(SubscriptionStatusActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("Coffee Club: UNSUBSCRIBED, expires 2099-12-31", "Due for renewal"), JobStops.shownRows(status));
    }

    @Test
    public void subscriptionCheck_aRefusedLoadStopsWhereItStoresTheFlag() {
        final RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).get();
        JobStops.assertStopsAtClassTable(() -> registration.new SubscriptionCheckTask().onPostExecute(new ServiceException("refused")),
                "o.RegistrationActivity");
    }

}
