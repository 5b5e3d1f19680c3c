package app;

import o.ApiException;

import o.StateKeys;

import o.AlertDialogFragment;
import o.BaseActivity;
import o.DialogCallback;
import o.PaymentActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.drawerlayout.widget.DrawerLayout;

public class SubscriptionDetailActivity extends BaseActivity {
    public static final int STRING_TABLE_SEED;
    public static final byte[] STRING_TABLE;
    public static String extraIsUnsubscribe = "is_unsubscribe";
    ImageView firstIcon;
    ImageView secondIcon;
    AsyncTask<?, ?, ?> subscribeTask;
    ImageView cardTypeImage;
    ImageView thirdIcon;
    List<Subscription> subscriptions;
    private Typeface bodyTypeface;
    private Typeface titleTypeface;
    private String bodyFontPath;
    private String titleFontPath;
    String cardType;
    String cardDigits;
    boolean fromEnroll;
    ImageView editImage;
    Button subscribeButton;
    LinearLayout containerLayout;
    LinearLayout dateRow;
    LinearLayout planRow;
    LinearLayout detailsLayout;
    LinearLayout paymentRow;
    LinearLayout statusRow;
    AppTextView cardNumberText;
    AppTextView statusValue;
    AppTextView paymentLabel;
    AppTextView planName;
    AppTextView dateValue;
    AppTextView statusLabel;
    AppTextView dateLabel;
    AppTextView planLabel;
    private EnrollResponse enrollResponse;
    Dialog customLoader;
    boolean customLoaderEnabled;
    boolean customLoaderReady;
    Intent nextIntent;
    private InputStream titleFontStream;
    private InputStream bodyFontStream;
    private SubscriptionsResponse subscriptionsResponse;

    static {
        // Every byte from the start index to the last index read feeds decode's output, so
        // changing one value changes all the strings that follow it.
        byte[] table = {33, -53, -39, 126, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        STRING_TABLE = table;
        STRING_TABLE_SEED = 153;
    }

    /**
     * Sends one subscription update off the main thread. It shows a loader while the request runs
     * and leaves the screen on success.
     */
    public class SubscribeTask extends AsyncTask {
        ProgressDialog progressDialog;
        SubscriptionRequest request;

        @Override
        protected Object doInBackground(Object[] params) {
            // Callers run execute(new Void[0]), so params is a Void[] and the cast holds. Any
            // other array type would throw ClassCastException.
            return runRequest((Void[]) params);
        }

        public SubscribeTask(SubscriptionRequest subscriptionRequest) {
            this.request = subscriptionRequest;
        }

        @Override
        protected void onPreExecute() {
            try {
                SubscriptionDetailActivity activity = SubscriptionDetailActivity.this;
                boolean connected;
                try {
                    // Unboxing the reflective result throws NullPointerException if the call
                    // returns null.
                    connected = (Boolean) ((Class) HiddenClasses.load(3 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.lastIndexOf("", '0') + 45)).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, new Object[]{activity});
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception. Rethrowing the cause
                    // surfaces the original exception rather than the wrapper. A Throwable with no
                    // cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Returning here shows the message but does not cancel the task. doInBackground
                // still runs, and progressDialog stays null, which handleResult allows for.
                if (!connected) {
                    SubscriptionDetailActivity subscriptionActivity = SubscriptionDetailActivity.this;
                    String message = subscriptionActivity.getResources().getString(R.string.no_connection);
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) HiddenClasses.load((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 43)).getMethod("write", Activity.class, String.class, Boolean.TYPE).invoke(null, new Object[]{subscriptionActivity, message, true});
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!SubscriptionDetailActivity.this.customLoaderEnabled || !SubscriptionDetailActivity.this.customLoaderReady) {
                    SubscriptionDetailActivity subscriptionActivity2 = SubscriptionDetailActivity.this;
                    int loadingText = R.string.loading;
                    ProgressDialog dialog;
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        dialog = (ProgressDialog) ((Class) HiddenClasses.load((ViewConfiguration.getScrollBarSize() >> 8) + 4, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 44 - KeyEvent.getDeadChar(0, 0))).getMethod("write", Context.class, Integer.TYPE, Integer.TYPE, AsyncTask.class).invoke(null, new Object[]{subscriptionActivity2, Integer.valueOf(loadingText), Integer.valueOf(loadingText), this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = dialog;
                    // Neither touch outside nor back can dismiss the dialog, so it stays until
                    // handleResult closes it.
                    dialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();
                } else {
                    SubscriptionDetailActivity.this.customLoader.show();
                }
                super.onPreExecute();
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Erasure makes T unchecked, so any Throwable, checked or not, leaves the method without
         * being declared or wrapped. The RuntimeException return type is never produced. It lets
         * callers write "throw rethrow(th)" so the compiler sees the path end.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        protected JSONObject runRequest(Void... voids) {
            try {
                JSONObject response = null;
                try {
                    // Only these three exception types are swallowed and become a null result.
                    // Anything else propagates out of doInBackground.
                    response = ((ApiClient) ((Class) HiddenClasses.load(TextUtils.indexOf("", "", 0, 0) + 4, (char) (ViewConfiguration.getScrollBarSize() >> 8), 44 - TextUtils.getOffsetAfter("", 0))).getField("setMenuPrepared").get(null)).updateSubscription(SubscriptionDetailActivity.this, this.request);
                } catch (IOException | ResponseException | ApiException ignored) {
                }
                return response;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            handleResult((JSONObject) result);
        }

        /**
         * A null result only closes the loader, with no message. Success needs "result" to equal
         * "success" exactly. optString yields an empty string for a missing key, so a missing key
         * counts as failure, and the toast then shows "errorMessage" or an empty text.
         */
        protected void handleResult(JSONObject result) {
            try {
                super.onPostExecute(result);
                if (!SubscriptionDetailActivity.this.customLoaderEnabled || !SubscriptionDetailActivity.this.customLoaderReady) {
                    ProgressDialog dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.progressDialog = null;
                    }
                } else {
                    SubscriptionDetailActivity.this.customLoader.dismiss();
                }
                if (result != null) {
                    if (result.optString("result").equals("success")) {
                        // Cleared before leaving the screen, as the back button also does.
                        BaseActivity.selectedPosition = -1;
                        SubscriptionDetailActivity subscriptionActivity = SubscriptionDetailActivity.this;
                        try {
                            ((Class) HiddenClasses.load(3 - Process.getGidForName(""), (char) (ViewConfiguration.getEdgeSlop() >> 16), 44 - TextUtils.indexOf("", "", 0))).getMethod("write", Activity.class).invoke(null, new Object[]{subscriptionActivity});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        return;
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(SubscriptionDetailActivity.this, result.optString("errorMessage"), Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    }

    // Decodes a string from STRING_TABLE.
    private static String decode(short value, short offset, byte lengthFactor) {
        byte[] table = STRING_TABLE;
        int index = offset + 4;
        int length = (lengthFactor * 8) + 18;
        int current = 99 - (value * 2);
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            current = current + -length - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) current;
            if (next == length) {
                // This constructor puts 0 in each char's high byte, so each char is its byte
                // masked to 0..255.
                return new String(out, 0);
            }
            current = current + -table[index] - 7;
            pos = next;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Cached check results are compared; a mismatch is reported and aborts.
            long launchCheckTime = LaunchCheck.lastTime;
            launchCheck:
            {
                LaunchCheckResult launchResult;
                // Both checks run before super.onCreate. A mismatch throws and the activity never
                // finishes creating. A result cached within 1983 ms is reused, and -1 means no
                // cached result yet.
                if (launchCheckTime != -1L && launchCheckTime + 1983L >= SystemClock.elapsedRealtime()) {
                    launchResult = LaunchCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    // When no base context is attached yet, one is fetched reflectively from a
                    // class and method whose names come from STRING_TABLE.
                    if (baseContext == null) {
                        byte[] table = SubscriptionDetailActivity.STRING_TABLE;
                        byte start = (byte) -table[8];
                        byte offset = (byte) table[8];
                        Class<?> holderClass = Class.forName(decode(start, offset, (byte) -offset));
                        byte[] table2 = SubscriptionDetailActivity.STRING_TABLE;
                        baseContext = (Context) holderClass.getMethod(decode((byte) (table2[8] + 1), (byte) -table2[17], (byte) (table2[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the check is skipped rather than failed, and creation
                    // continues.
                    if (baseContext == null) {
                        break launchCheck;
                    }
                    launchResult = LaunchCheck.run(baseContext, hashCode());
                    LaunchCheck.lastResult = launchResult;
                    LaunchCheck.lastTime = SystemClock.elapsedRealtime();
                }
                int expected = launchResult.expected();
                int actual = launchResult.actual();
                if (actual != expected) {
                    // The report is built before the throw. The exception message carries only the
                    // actual value.
                    new CheckReport(actual, expected, CheckType.LAUNCH);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long createCheckTime = CreateCheck.lastTime;
            createCheck:
            {
                CreateCheckResult createResult;
                // Same pattern as the launch check, with a 1972 ms cache window. On mismatch, two
                // detail strings from the result go into the report.
                if (createCheckTime != -1L && createCheckTime + 1972L >= SystemClock.elapsedRealtime()) {
                    createResult = CreateCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = SubscriptionDetailActivity.STRING_TABLE;
                        byte start = (byte) -table[8];
                        byte offset = (byte) table[8];
                        Class<?> holderClass = Class.forName(decode(start, offset, (byte) -offset));
                        byte[] table2 = SubscriptionDetailActivity.STRING_TABLE;
                        baseContext = (Context) holderClass.getMethod(decode((byte) (table2[8] + 1), (byte) -table2[17], (byte) (table2[8] + 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break createCheck;
                    }
                    createResult = CreateCheck.run(baseContext, hashCode(), 4);
                    CreateCheck.lastResult = createResult;
                    CreateCheck.lastTime = SystemClock.elapsedRealtime();
                }
                int expected = createResult.expected();
                int actual = createResult.actual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(createResult.firstDetail());
                    details.add(createResult.secondDetail());
                    new CheckReport(actual, expected, CheckType.CREATE, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            super.onCreate(bundle);
            // The ApiClient saved in the bundle is written back into the static field
            // "setMenuPrepared" before any view or task exists. runRequest reads a field of that
            // name to send the update.
            if (bundle != null && bundle.containsKey(StateKeys.API_CLIENT)) {
                ApiClient apiClient = (ApiClient) bundle.getSerializable(StateKeys.API_CLIENT);
                int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 4;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) HiddenClasses.load(classIndex, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 44)).getField("setMenuPrepared").set(null, apiClient);
            }
            // Order matters. loadScreenSize fills screenWidth and screenHeight, which initViews
            // scales margins from. initViews finds the views that bindData, loadFonts and
            // setupAccessibility write to. setupAccessibility runs last because it reads the texts
            // and card fields that bindData sets.
            setContentView(R.layout.activity_subscription);
            loadScreenSize();
            initViews();
            bindData();
            setupToolbar();
            loadFonts();
            setupAccessibility();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void attachBaseContext(Context context) {
        ContextCheckResult attachResult;
        long lastCheckTime = ConfigCache2.lastTime;
        // A cached result is reused for 1919 ms of elapsedRealtime, which keeps counting through
        // sleep and ignores wall-clock changes. A lastTime of -1 means the check has never run.
        if (lastCheckTime == -1 || lastCheckTime + 1919 < SystemClock.elapsedRealtime()) {
            Context applicationContext = context != null ? context.getApplicationContext() : context;
            // With no application context the check is skipped and the context is attached
            // unchecked.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            } else {
                attachResult = ConfigCache2.run(applicationContext, hashCode(), 32, new CheckSeed(-1658694999));
                ConfigCache2.lastResult = attachResult;
                ConfigCache2.lastTime = SystemClock.elapsedRealtime();
            }
        } else {
            attachResult = ConfigCache2.lastResult;
        }
        int expected = attachResult.expected();
        int actual = attachResult.actual();
        if (actual != expected) {
            new CheckReport(actual, expected, CheckType.ATTACH);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            // The product actual * (actual - 1) is always even, even after int overflow, so the
            // index is always -1 and this line always throws ArrayIndexOutOfBoundsException before
            // the Toast is built. With actual 0 the array is empty and index -1 throws the same
            // way. A negative actual already throws NegativeArraySizeException at the allocation.
            // Either way a mismatch never reaches super.attachBaseContext.
            Toast.makeText((Context) null, values[actual * last % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    private void setupAccessibility() {
        try {
            TextView ellipsizeTextView = this.titleView;
            String titleText = getResources().getString(R.string.subscription_title);
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) HiddenClasses.load(4 - Color.argb(0, 0, 0, 0), (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44)).getMethod("read", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{ellipsizeTextView, titleText, "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = this.subscribeButton;
            String buttonText = getResources().getString(R.string.subscribe_button_description);
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) HiddenClasses.load(52 - AndroidCharacter.getMirror('0'), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 45 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getMethod("read", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{button, buttonText, "button", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout linearLayout = this.planRow;
            // Each reflective "read" call gets the view, its spoken text, a role string and a
            // flag. Only the subscribe button passes a non-empty role.
            String planText = this.planLabel.getText().toString() + " " + this.planName.getText().toString();
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) HiddenClasses.load(4 - TextUtils.getTrimmedLength(""), (char) (-1 - Process.getGidForName("")), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44)).getMethod("read", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{linearLayout, planText, "", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout linearLayout2 = this.statusRow;
            String statusText = this.statusLabel.getText().toString() + " " + getResources().getString(R.string.status_description) + this.statusValue.getText().toString();
            try {
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) HiddenClasses.load((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4, (char) Drawable.resolveOpacity(0, 0), (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 44)).getMethod("read", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{linearLayout2, statusText, "", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout linearLayout3 = this.dateRow;
            String dateText = this.dateLabel.getText().toString() + " " + getResources().getString(R.string.date_description) + this.dateValue.getText().toString();
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) HiddenClasses.load(4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), (Process.myPid() >> 22) + 44)).getMethod("read", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{linearLayout3, dateText, "", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout linearLayout4 = this.paymentRow;
            // String concatenation renders a null cardType or cardDigits as "null", which happens
            // when bindData found no data.
            String paymentText = this.paymentLabel.getText().toString() + " " + getResources().getString(R.string.card_type_description) + this.cardType + getResources().getString(R.string.card_digits_description) + this.cardDigits;
            try {
                ((Class) HiddenClasses.load(4 - View.resolveSize(0, 0), (char) (-1 - Process.getGidForName("")), 44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("read", View.class, String.class, String.class, Boolean.TYPE).invoke(null, new Object[]{linearLayout4, paymentText, "", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            SubscriptionsResponse response = this.subscriptionsResponse;
            if (response != null && response.getSubscriptions().size() > 0) {
                int i = 0;
                while (i < this.subscriptionsResponse.getSubscriptions().size()) {
                    i++;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only the non-enroll path sets subscriptionsResponse, so only that path returns to
        // SubscriptionListActivity with the same data. The enroll path just finishes.
        SubscriptionsResponse response = this.subscriptionsResponse;
        if (response != null) {
            Intent intent = new Intent(this, SubscriptionListActivity.class);
            this.nextIntent = intent;
            intent.putExtra(SubscriptionExtras.SUBSCRIPTIONS, this.subscriptionsResponse);
            startActivity(this.nextIntent);
            finish();
            return;
        }
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Opening the stream confirms the asset exists. A missing asset throws, which is caught and
     * printed, and that font stays unset. An empty resource path skips that font entirely.
     */
    private void loadFonts() {
        this.titleFontPath = getResources().getString(R.string.title_font);
        this.bodyFontPath = getResources().getString(R.string.body_font);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(this.titleFontPath)) {
            try {
                this.titleFontStream = assets.open(this.titleFontPath);
                if (this.titleFontStream != null) {
                    this.titleFontStream.close();
                    this.titleTypeface = Typeface.createFromAsset(getAssets(), this.titleFontPath);
                    applyTitleFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(this.bodyFontPath)) {
            try {
                this.bodyFontStream = assets.open(this.bodyFontPath);
                if (this.bodyFontStream != null) {
                    this.bodyFontStream.close();
                    this.bodyTypeface = Typeface.createFromAsset(getAssets(), this.bodyFontPath);
                    applyBodyFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * In the enroll path list may be null and only enroll is read. Otherwise each loop overwrites
     * the same setters, so the last subscription's plan and card win. An empty list yields a
     * request with nothing set.
     */
    private SubscriptionRequest buildRequest(EnrollResponse enroll, List<Subscription> list) {
        SubscriptionRequest request = new SubscriptionRequest();
        if (this.fromEnroll) {
            request.setPlanCode(enroll.getSubscription().getPlan().getCode());
            request.setCardId(enroll.getSubscription().getCard().getCardId());
            request.setExpiry(enroll.getSubscription().getCard().getExpiry());
            request.setHolderName(enroll.getSubscription().getCard().getHolderName());
        } else {
            for (int i = 0; i < list.size(); i++) {
                request.setPlanCode(list.get(i).getPlan().getCode());
            }
            int j = 0;
            while (j < list.size()) {
                request.setCardId(list.get(j).getCard().getCardId());
                request.setExpiry(list.get(j).getCard().getExpiry());
                request.setHolderName(list.get(j).getCard().getHolderName());
                j++;
            }
        }
        return request;
    }

    private void applyTitleFont() {
        this.titleView.setTypeface(this.titleTypeface);
        this.subscribeButton.setTypeface(this.titleTypeface);
    }

    private void applyBodyFont() {
        this.planName.setTypeface(this.bodyTypeface);
        this.statusValue.setTypeface(this.bodyTypeface);
        this.dateValue.setTypeface(this.bodyTypeface);
        this.paymentLabel.setTypeface(this.bodyTypeface);
        this.cardNumberText.setTypeface(this.bodyTypeface);
        this.planLabel.setTypeface(this.bodyTypeface);
        this.statusLabel.setTypeface(this.bodyTypeface);
        this.dateLabel.setTypeface(this.bodyTypeface);
    }

    /**
     * Sizes scale with the screen and truncate toward zero. For a width of 1080, largeMargin is
     * 37, smallMargin and editWidth are 27, and iconWidth is 54. The container then gets 74 left
     * and right and 185 top.
     */
    private void initViews() {
        int iconWidth = (int) (((double) this.screenWidth) * 0.05d);
        int iconHeight = (int) (((double) this.screenHeight) * 0.05d);
        int largeMargin = (int) (((double) this.screenWidth) * 0.035d);
        int smallMargin = (int) (((double) this.screenWidth) * 0.025d);
        int editWidth = (int) (((double) this.screenWidth) * 0.025d);
        int editHeight = (int) (((double) this.screenHeight) * 0.025d);
        this.planLabel = (AppTextView) findViewById(R.id.plan_label);
        this.planName = (AppTextView) findViewById(R.id.plan_name);
        this.statusLabel = (AppTextView) findViewById(R.id.status_label);
        this.statusValue = (AppTextView) findViewById(R.id.status_value);
        this.dateLabel = (AppTextView) findViewById(R.id.date_label);
        this.dateValue = (AppTextView) findViewById(R.id.date_value);
        this.paymentLabel = (AppTextView) findViewById(R.id.payment_label);
        this.cardNumberText = (AppTextView) findViewById(R.id.card_number);
        this.subscribeButton = (Button) findViewById(R.id.subscribe_button);
        this.cardTypeImage = (ImageView) findViewById(R.id.card_type_image);
        this.editImage = (ImageView) findViewById(R.id.edit_image);
        this.firstIcon = (ImageView) findViewById(R.id.first_icon);
        this.secondIcon = (ImageView) findViewById(R.id.second_icon);
        this.thirdIcon = (ImageView) findViewById(R.id.third_icon);
        this.detailsLayout = (LinearLayout) findViewById(R.id.details_layout);
        this.containerLayout = (LinearLayout) findViewById(R.id.container_layout);
        this.planRow = (LinearLayout) findViewById(R.id.plan_row);
        this.statusRow = (LinearLayout) findViewById(R.id.status_row);
        this.dateRow = (LinearLayout) findViewById(R.id.date_row);
        this.paymentRow = (LinearLayout) findViewById(R.id.payment_row);
        // The container and button params are cast to MarginContainer.LayoutParams and the rest to
        // LinearLayout.LayoutParams. Each cast must match the view's parent in the layout, or it
        // throws ClassCastException.
        MarginContainer.LayoutParams containerParams = (MarginContainer.LayoutParams) this.containerLayout.getLayoutParams();
        containerParams.setMargins(largeMargin * 2, largeMargin * 5, largeMargin * 2, 0);
        this.containerLayout.setLayoutParams(containerParams);
        LinearLayout.LayoutParams detailsParams = (LinearLayout.LayoutParams) this.detailsLayout.getLayoutParams();
        detailsParams.setMargins(0, smallMargin, 0, 0);
        this.detailsLayout.setLayoutParams(detailsParams);
        LinearLayout.LayoutParams planNameParams = (LinearLayout.LayoutParams) this.planName.getLayoutParams();
        planNameParams.setMargins(0, smallMargin, 0, 0);
        this.planName.setLayoutParams(planNameParams);
        LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) this.statusValue.getLayoutParams();
        statusParams.setMargins(0, smallMargin, 0, 0);
        this.statusValue.setLayoutParams(statusParams);
        LinearLayout.LayoutParams dateParams = (LinearLayout.LayoutParams) this.dateValue.getLayoutParams();
        dateParams.setMargins(0, smallMargin, 0, 0);
        this.dateValue.setLayoutParams(dateParams);
        LinearLayout.LayoutParams cardNumberParams = (LinearLayout.LayoutParams) this.cardNumberText.getLayoutParams();
        cardNumberParams.setMargins(smallMargin, 0, 0, 0);
        this.cardNumberText.setLayoutParams(cardNumberParams);
        LinearLayout.LayoutParams firstIconParams = (LinearLayout.LayoutParams) this.firstIcon.getLayoutParams();
        firstIconParams.setMargins(0, largeMargin, 0, 0);
        this.firstIcon.setLayoutParams(firstIconParams);
        LinearLayout.LayoutParams secondIconParams = (LinearLayout.LayoutParams) this.secondIcon.getLayoutParams();
        secondIconParams.setMargins(0, largeMargin, 0, 0);
        this.secondIcon.setLayoutParams(secondIconParams);
        LinearLayout.LayoutParams thirdIconParams = (LinearLayout.LayoutParams) this.thirdIcon.getLayoutParams();
        thirdIconParams.setMargins(0, largeMargin, 0, 0);
        this.thirdIcon.setLayoutParams(thirdIconParams);
        MarginContainer.LayoutParams buttonParams = (MarginContainer.LayoutParams) this.subscribeButton.getLayoutParams();
        buttonParams.setMargins(largeMargin * 2, 0, largeMargin * 2, largeMargin * 2);
        this.subscribeButton.setLayoutParams(buttonParams);
        LinearLayout.LayoutParams cardTypeParams = (LinearLayout.LayoutParams) this.cardTypeImage.getLayoutParams();
        cardTypeParams.width = iconWidth;
        cardTypeParams.height = iconHeight;
        this.cardTypeImage.setLayoutParams(cardTypeParams);
        LinearLayout.LayoutParams editImageParams = (LinearLayout.LayoutParams) this.editImage.getLayoutParams();
        editImageParams.width = editWidth;
        editImageParams.height = editHeight;
        this.editImage.setLayoutParams(editImageParams);
    }

    private void loadScreenSize() {
        try {
            Context applicationContext = getApplicationContext();
            int width;
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The same reflective call is made once with "width" and once with "height".
                // Unboxing throws if it returns null.
                width = (Integer) ((Class) HiddenClasses.load(4 - ExpandableListView.getPackedPositionType(0L), (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), AndroidCharacter.getMirror('0') - 4)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, new Object[]{applicationContext, "width"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.screenWidth = width;
            Context applicationContext2 = getApplicationContext();
            int height;
            try {
                height = (Integer) ((Class) HiddenClasses.load(4 - Color.alpha(0), (char) (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getOffsetAfter("", 0) + 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, new Object[]{applicationContext2, "height"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.screenHeight = height;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private void bindData() {
        if (getIntent() != null) {
            boolean enrolled = getIntent().getBooleanExtra("from_enroll", false);
            this.fromEnroll = enrolled;
            if (enrolled) {
                this.enrollResponse = (EnrollResponse) getIntent().getSerializableExtra(EnrollExtras.RESPONSE);
            } else {
                this.subscriptionsResponse = (SubscriptionsResponse) getIntent().getSerializableExtra(SubscriptionExtras.SUBSCRIPTIONS);
            }
            // If neither response arrived, the views keep their layout values, but the listeners
            // below are still attached.
            if (this.subscriptionsResponse != null || this.enrollResponse != null) {
                String subscribedStatus = "subscribed";
                if (this.fromEnroll) {
                    this.planName.setText(this.enrollResponse.getSubscription().getPlan().getName());
                    // Status is compared case-insensitively with "subscribed". Anything else reads
                    // as Inactive, and a null status throws.
                    if (this.enrollResponse.getSubscription().getStatus().equalsIgnoreCase(subscribedStatus)) {
                        this.statusValue.setText("Active");
                    } else {
                        this.statusValue.setText("Inactive");
                    }
                    // The date must split on "-" into at least three parts, year first, or
                    // indexing throws. A value "Y-M-D" is shown as "M/D/Y".
                    String[] dateParts = this.enrollResponse.getSubscription().getDate().split("-");
                    String year = dateParts[0];
                    String month = dateParts[1];
                    String day = dateParts[2];
                    AppTextView dateText = this.dateValue;
                    dateText.setText(month + "/" + day + "/" + year);
                    this.cardNumberText.setText("************" + this.enrollResponse.getSubscription().getCard().getLastDigits());
                    this.cardDigits = this.enrollResponse.getSubscription().getCard().getLastDigits();
                    this.cardType = this.enrollResponse.getSubscription().getCard().getType();
                    String type = this.enrollResponse.getSubscription().getCard().getType();
                    // An unrecognised non-empty type makes the image visible without changing its
                    // drawable.
                    if (!TextUtils.isEmpty(type)) {
                        this.cardTypeImage.setVisibility(View.VISIBLE);
                        if (type.equalsIgnoreCase("Visa")) {
                            this.cardTypeImage.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                        } else if (type.equalsIgnoreCase("AMEX")) {
                            this.cardTypeImage.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                        } else if (type.equalsIgnoreCase("MASTERCARD")) {
                            this.cardTypeImage.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                        } else if (type.equalsIgnoreCase("DISCOVER")) {
                            this.cardTypeImage.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                        } else if (type.equalsIgnoreCase("JCB")) {
                            this.cardTypeImage.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                        }
                    }
                } else {
                    this.subscriptions = this.subscriptionsResponse.getSubscriptions();
                    // Each pass overwrites the same views, so only the last subscription stays on
                    // screen. An empty list leaves the views unchanged.
                    for (int i = 0; i < this.subscriptions.size(); i++) {
                        this.planName.setText(this.subscriptions.get(i).getPlan().getName());
                        if (this.subscriptions.get(i).getStatus().equalsIgnoreCase(subscribedStatus)) {
                            this.statusValue.setText("Active");
                        } else {
                            this.statusValue.setText("Inactive");
                        }
                        String[] dateParts = this.subscriptions.get(i).getDate().split("-");
                        String year = dateParts[0];
                        String month = dateParts[1];
                        String day = dateParts[2];
                        this.dateValue.setText(month + "/" + day + "/" + year);
                        this.cardNumberText.setText("************" + this.subscriptions.get(i).getCard().getLastDigits());
                        String type = this.subscriptions.get(i).getCard().getType();
                        this.cardDigits = this.subscriptions.get(i).getCard().getLastDigits();
                        this.cardType = this.subscriptions.get(i).getCard().getType();
                        if (!TextUtils.isEmpty(type)) {
                            this.cardTypeImage.setVisibility(View.VISIBLE);
                            if (type.equalsIgnoreCase("Visa")) {
                                this.cardTypeImage.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                            } else if (type.equalsIgnoreCase("AMEX")) {
                                this.cardTypeImage.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                            } else if (type.equalsIgnoreCase("MASTERCARD")) {
                                this.cardTypeImage.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                            } else if (type.equalsIgnoreCase("DISCOVER")) {
                                this.cardTypeImage.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                            } else if (type.equalsIgnoreCase("JCB")) {
                                this.cardTypeImage.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                            }
                        }
                    }
                }
            }
        }
        this.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation text ends with whatever dateValue shows, so bindData must have
                // run first.
                AlertDialogFragment.showTwoButtonsWithMode(SubscriptionDetailActivity.this, SubscriptionDetailActivity.this.getResources().getString(R.string.subscription_confirm_title), SubscriptionDetailActivity.this.getResources().getString(R.string.subscription_confirm_message) + " " + SubscriptionDetailActivity.this.dateValue.getText().toString() + ".", "CONTINUE", "CANCEL", "subscription", AlertDialogFragment.AlertType.ALERTCONFIRMATION, new DialogCallback() {
                    @Override
                    public void onButtonClick(int buttonId, Dialog dialog, String tag) {
                        if (buttonId == R.id.dialog_positive) {
                            dialog.dismiss();
                            if (SubscriptionDetailActivity.this.fromEnroll) {
                                if (SubscriptionDetailActivity.this.enrollResponse != null) {
                                    SubscriptionDetailActivity subscriptionActivity = SubscriptionDetailActivity.this;
                                    subscriptionActivity.subscribeTask = new SubscribeTask(subscriptionActivity.buildRequest(subscriptionActivity.enrollResponse, null)).execute(new Void[0]);
                                }
                            } else if (SubscriptionDetailActivity.this.subscriptions != null) {
                                SubscriptionDetailActivity subscriptionActivity2 = SubscriptionDetailActivity.this;
                                subscriptionActivity2.subscribeTask = new SubscribeTask(subscriptionActivity2.buildRequest(null, subscriptionActivity2.subscriptions)).execute(new Void[0]);
                            }
                        } else if (buttonId == R.id.dialog_negative) {
                            dialog.dismiss();
                        }
                        // Dismisses for any other button id too. The positive branch starts the
                        // task only when the data for the current mode is present.
                        dialog.dismiss();
                    }
                });
            }
        });
        this.editImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                String planCode = "";
                if (SubscriptionDetailActivity.this.fromEnroll) {
                    planCode = SubscriptionDetailActivity.this.enrollResponse.getSubscription().getPlan().getCode();
                } else {
                    for (int i = 0; i < SubscriptionDetailActivity.this.subscriptionsResponse.getSubscriptions().size(); i++) {
                        if (SubscriptionDetailActivity.this.subscriptionsResponse.getSubscriptions() != null) {
                            planCode = ((Subscription) SubscriptionDetailActivity.this.subscriptionsResponse.getSubscriptions().get(i)).getPlan().getCode();
                        }
                    }
                }
                Intent intent = new Intent(SubscriptionDetailActivity.this.getApplicationContext(), PaymentActivity.class);
                // In the enroll path subscriptionsResponse is null, so this extra carries null.
                intent.putExtra(SubscriptionExtras.SUBSCRIPTIONS, SubscriptionDetailActivity.this.subscriptionsResponse);
                intent.putExtra("strcode", planCode);
                SubscriptionDetailActivity.this.startActivity(intent);
                SubscriptionDetailActivity.this.finish();
                return false;
            }
        });
    }

    private void setupToolbar() {
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        this.logoView.setVisibility(View.GONE);
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.backButton.setVisibility(View.VISIBLE);
        this.titleView.setText(getResources().getString(R.string.refresh));
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    BaseActivity.selectedPosition = -1;
                    SubscriptionDetailActivity activity = SubscriptionDetailActivity.this;
                    try {
                        ((Class) HiddenClasses.load(4 - TextUtils.getCapsMode("", 0, 0), (char) (-1 - TextUtils.indexOf("", '0')), 43 - TextUtils.lastIndexOf("", '0'))).getMethod("write", Activity.class).invoke(null, new Object[]{activity});
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        this.containerLayout.setBackgroundResource(R.drawable.card_background);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
