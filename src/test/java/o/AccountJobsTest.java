package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The account jobs, each from the Intent that starts it: where each stops at the hidden class table.
 * The jobs that run: AccountScreensTest, app/AccountSurveyTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void assertStops(final Intent intent, final Class<? extends Activity> screen, String where) {
        JobStops.assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(screen, intent).setup();
            }
        }, where);
    }

    @Test
    public void pinSignIn_stopsWhereItBuildsThePinRequestHelper() {
        assertStops(intent(PinActivity.class), PinActivity.class, "o.PinActivity");
    }

    @Test
    public void pinSignIn_aSignInReplyThatIsNotJsonShowsAMessage() {
        final ActivityController<PinActivity> pin = Robolectric.buildActivity(PinActivity.class, intent(PinActivity.class));
        JobStops.assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                pin.create();
            }
        }, "o.PinActivity");
        // The message dialog comes from the class table, so the job stops where it is shown.
        JobStops.assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                pin.get().onResponse("<html>Bad Gateway</html>", "GetAuthToken_tag");
            }
        }, "o.PinActivity");
    }

    @Test
    public void singleSignOn_stopsWhereItReadsTheHiddenSession() {
        assertStops(intent(SsoActivity.class).putExtra("title", "SSO"), SsoActivity.class, "o.SsoActivity");
    }

    @Test
    public void inbox_stopsWhereItAsksWhetherToUseTheCustomLoader() {
        assertStops(intent(MessagesActivity.class).putExtra("title", "Messages"), MessagesActivity.class, "o.MessagesActivity");
    }

    @Test
    public void registration_stopsWhereItReadsTheStoredScreenSize() {
        assertStops(intent(RegistrationActivity.class), RegistrationActivity.class, "o.RegistrationActivity");
    }

    @Test
    public void feedback_stopsWhereItReadsTheOrder() {
        assertStops(intent(FeedbackActivity.class).putExtra("orderId", "7"), FeedbackActivity.class, "o.FeedbackActivity");
    }

    @Test
    public void feedbackForm_stopsWhereItCreatesItsRequestHelper() {
        // The Intent of the order row's feedback (app/ActivityListAdapter, out of the build).
        assertStops(intent(app.OrderActivity.class).putExtra("OrderIdArg", "7"), app.OrderActivity.class, "app.OrderActivity");
    }

    @Test
    public void surveyIntro_showsTheSurveyTitleThenStopsWhereItStylesTheCloseLabel() {
        ActivityController<SurveyActivity> intro = Robolectric.buildActivity(SurveyActivity.class, intent(SurveyActivity.class));
        JobStops.assertStopsAtClassTable(intro::setup, "o.SurveyActivity");
        assertEquals("Survey", intro.get().titleView.getText().toString());
    }

    @Test
    public void welcome_stopsWhereItBindsTheNotesText() {
        assertStops(intent(WelcomeActivity.class).putExtra("from", "home"), WelcomeActivity.class, "o.WelcomeActivity");
    }

    @Test
    public void messageScreen_stopsWhereItReadsTheStoredScreenSize() {
        // What the survey form hands on when its answers are taken.
        assertStops(intent(FontActivity.class).putExtra("screenwidth", 1080).putExtra("topbottomspace", 17)
                .putExtra("screen", "survey"), FontActivity.class, "o.FontActivity");
    }

    @Test
    public void webPage_stopsWhereItAsksForTheFingerprintSignOn() {
        assertStops(intent(app.WebViewActivity.class).putExtra("url", "http://127.0.0.1/page").putExtra("title", "Page"),
                app.WebViewActivity.class, "app.WebViewActivity");
    }
}
