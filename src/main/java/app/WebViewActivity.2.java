/*
 * Shows a web page in a WebView under a header that carries a title. Before the activity starts,
 * attachBaseContext and onCreate run integrity checks whose results are cached briefly in static
 * fields; a mismatch records a CheckFailure and aborts. superOnCreate then restores saved state,
 * builds the header and views, reads url and title from the launching intent into static fields,
 * and starts LoadUrlTask. That task asks a reflective check whether loading may proceed, then
 * loads the url on the main thread. onResume starts another task, while onPause and onDestroy
 * pause and tear down the WebView.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends BaseActivity {
    private WebView webView;
    ProgressBar progressBar;
    Dialog loadingDialog;
    /**
     * Set from a reflective call in superOnCreate; a page load shows the dialog only when both
     * this and useDialog are true.
     */
    boolean showLoadingDialog;
    /**
     * Read from the R.bool.use_loading_dialog resource.
     */
    boolean useDialog;

    private FullscreenChromeClient fullScreenHelper;
    /**
     * Gates the WebView calls in onResume, onPause and onDestroy.
     */
    private Boolean webViewEnabled = true;
    /**
     * Static, so every instance shares the last intent, url and title read; LoadUrlTask reads url
     * from here on its background thread.
     */
    private static Intent intent;
    private static String url;
    private static String title;
    /**
     * Source table read only by decodeString; entry 8 also seeds the keys that onCreate passes to
     * it.
     */
    public static final byte[] ENCODED_BYTES = {33, 121, 35, 86, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int KEY_OFFSET = 48;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; each result is cached for about two seconds
            long lastIntegrityCheck = IntegrityCheck.lastCheckTime;
            integrityCheck:
            {
                IntegrityResult result;
                // -1 means no check has run yet. Otherwise the cached result is reused while at
                // most 1956 ms of elapsedRealtime have passed, e.g. last run at 10000 reuses at
                // 11956 and reruns at 11957.
                if (lastIntegrityCheck != -1L && lastIntegrityCheck + 1956L >= android.os.SystemClock.elapsedRealtime()) {
                    result = IntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Obtains a context through a reflective static call
                        byte classKey = (byte) -ENCODED_BYTES[8];
                        byte classStart = (byte) classKey;
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeString(classKey, classStart, (byte) classStart));
                        byte methodKey = (byte) (ENCODED_BYTES[8] + 1);
                        byte methodStart = (byte) methodKey;
                        baseContext = (Context) contextSource.getMethod(decodeString(methodKey, methodStart, (byte) methodStart))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // Leaving the labeled block skips the comparison, so creation goes on to
                        // the next check when no context can be found.
                        break integrityCheck;
                    }
                    // The activity's hashCode is passed in, and the result and time are stored for
                    // the next call within the window.
                    result = IntegrityCheck.run(baseContext, hashCode());
                    IntegrityCheck.cachedResult = result;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    // The CheckFailure is built and not kept; the RuntimeException carrying the
                    // actual value then leaves onCreate through the outer catch.
                    new CheckFailure(actual, expected, CheckKind.BASIC);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastDetailedCheck = DetailedIntegrityCheck.lastCheckTime;
            detailedCheck:
            {
                DetailedIntegrityResult result;
                // Same caching scheme as above, with a 1963 ms window and its own static time and
                // result.
                if (lastDetailedCheck != -1L && lastDetailedCheck + 1963L >= android.os.SystemClock.elapsedRealtime()) {
                    result = DetailedIntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Obtains a context through a reflective static call
                        byte classKey = (byte) -ENCODED_BYTES[8];
                        byte classStart = (byte) classKey;
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeString(classKey, classStart, (byte) classStart));
                        byte methodKey = (byte) (ENCODED_BYTES[8] + 1);
                        byte methodStart = (byte) methodKey;
                        baseContext = (Context) contextSource.getMethod(decodeString(methodKey, methodStart, (byte) methodStart))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    result = DetailedIntegrityCheck.run(baseContext, hashCode(), 4);
                    DetailedIntegrityCheck.cachedResult = result;
                    DetailedIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.actualValue();
                if (actual != expected) {
                    // On mismatch the two detail strings from the result travel with the failure
                    // record.
                    List<String> details = new ArrayList<>();
                    details.add(result.primaryDetail());
                    details.add(result.secondaryDetail());
                    new CheckFailure(actual, expected, CheckKind.DETAILED, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Reached only when both checks matched or were skipped for lack of a context.
            superOnCreate(savedInstanceState);
        } catch (Throwable throwable) {
            // Rethrows reflective and checked exceptions unchanged instead of wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Declares Throwable because the reflective calls below rethrow the callee's own exception,
     * which may be checked.
     */
    private void superOnCreate(Bundle savedInstanceState) throws Throwable {
        super.onCreate(savedInstanceState);
        selectedPosition = -1;

        // Counterpart of onSaveInstanceState: the SavedState stored under StateKeys.SAVED_STATE is
        // written back into the static field setMenuPrepared of the class EncryptedClasses.load
        // returns.
        if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SAVED_STATE)) {
            SavedState savedState = (SavedState) savedInstanceState.getSerializable(StateKeys.SAVED_STATE);
            ((java.lang.Class)
                    EncryptedClasses.load((ViewConfiguration.getJumpTapTimeout() >> 16) + 4, (char) Color.green(0), (byte) KeyEvent.getModifierMetaStateMask() + 45)
            ).getField("setMenuPrepared").set(null, savedState);
        }

        // The theme state is set before any header or view is inflated.
        ThemeState.setCurrent(ThemeResolver.resolve(this, R.style.AppTheme));

        addTitleView();

        initViews();

        // Intent extras are read after addTitleView, so the title set there is whatever the static
        // field held before; onResume sets it again.
        intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");

        boolean dialogEnabled;
        try {
            java.lang.Object[] args = {this};
            float maxVolume = AudioTrack.getMaxVolume();
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            // Calls a static method taking the Activity and unboxes its Boolean result; a null
            // result would throw on unboxing.
            dialogEnabled = (Boolean) ((java.lang.Class) EncryptedClasses.load(5
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 44))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps the callee's exception, so its cause is rethrown to surface the
            // original; lookup failures have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        showLoadingDialog = dialogEnabled;
        useDialog = getResources().getBoolean(R.bool.use_loading_dialog);

        Dialog dialog;
        try {
            java.lang.Object[] args = {this};
            int classIndex = 4 - View.combineMeasuredStates(0, 0);
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            // The loading dialog comes from a static factory that takes the Context; it is
            // assigned before the task starts because the page callbacks show and dismiss it.
            dialog = (Dialog) ((java.lang.Class) EncryptedClasses.load(classIndex,
                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    43 - TextUtils.indexOf("", '0'))).getMethod("ParcelableVolumeInfo", Context.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        loadingDialog = dialog;

        // Runs after every field the page callbacks use has been set.
        LoadUrlTask loadUrlTask = new LoadUrlTask();
        loadUrlTask.execute();
    }

    private void initViews() {
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page start and finish toggle one indicator: the dialog when useDialog and
        // showLoadingDialog are both true, otherwise the progress bar; e.g. useDialog true and
        // showLoadingDialog false uses the progress bar.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (useDialog && showLoadingDialog) {
                    loadingDialog.show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (useDialog && showLoadingDialog) {
                    loadingDialog.dismiss();
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        View mContentView = findViewById(R.id.root_layout);
        ViewGroup mCustomViewContainer = findViewById(R.id.custom_view_container);
        View mVideoProgressView = getLayoutInflater().inflate(R.layout.video_progress, null);

        // The chrome client gets the root view, the container for custom views, a progress view
        // and the WebView for its fullscreen handling.
        fullScreenHelper = new FullscreenChromeClient(mContentView, mCustomViewContainer, mVideoProgressView, webView);
        fullScreenHelper.setFullscreenListener(new FullscreenChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean fullscreen) {
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    // Entering fullscreen sets both flags and low-profile UI; leaving clears the
                    // same two bits with &~ so other window flags stay as they were.
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }

            }
        });
        // Installed after the listener so fullscreen changes are reported from the first page
        // onward.
        webView.setWebChromeClient(fullScreenHelper);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Inflates a header, pads its root by the inherited topPadding, sets the inherited titleView's
     * text and inserts the header at index 0 of headerContainer.
     */
    public void addTitleView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.header, null, false);

        RelativeLayout testView = (RelativeLayout) view.findViewById(R.id.root_layout);
        testView.setPaddingRelative(0, topPadding, 0, 0);
        titleView.setText(title);
        headerContainer.addView(view, 0);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // Reads the static setMenuPrepared field and stores it under SAVED_STATE; a value that
            // is not Serializable fails the cast.
            outState.putSerializable(StateKeys.SAVED_STATE,
                    (Serializable) (
                            (java.lang.Class) EncryptedClasses.load(TextUtils.indexOf("", '0', 0, 0) + 5, (char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 44)
                    ).getField("setMenuPrepared").get(null)
            );

            super.onSaveInstanceState(outState);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every configuration change requests portrait orientation again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        selectedPosition = -1;
        super.onResume();

        // Re-reads the extras so the title and the url loaded below follow the current intent.
        intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.header, null, false);

        RelativeLayout testView = (RelativeLayout) view.findViewById(R.id.root_layout);
        testView.setPaddingRelative(0, topPadding, 0, 0);
        if (useCustomFont) {
            applyCustomTypeface();
        }
        titleView.setText(title);

        // Each resume resumes the WebView and starts a new LoadUrlTask, so the url is loaded
        // again.
        if (webViewEnabled) {
            try {
                webView.onResume();
                LoadUrlTask loadUrlTask = new LoadUrlTask();
                loadUrlTask.execute();
            } catch (Exception e) {
                // Any exception is dropped, and the activity keeps running without the reload.
                e.getMessage();
            }
        }
    }

    /**
     * Applies the font named by R.string.font_path to the title; an empty path skips it.
     */
    private void applyCustomTypeface() {
        String appends = getResources().getString(R.string.font_path);
        AssetManager assetManager = getResources().getAssets();
        if (!TextUtils.isEmpty(appends)) {
            try {
                // Opening the asset tests that it exists; it is closed at once, and a missing file
                // throws, so the exception is printed and the title keeps its typeface.
                InputStream is = assetManager.open(appends);

                if (is != null) {
                    is.close();
                    Typeface mTf = Typeface.createFromAsset(getAssets(), appends);

                    titleView.setTypeface(mTf);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        if (webViewEnabled) {
            try {
                // Pausing also stops any load in progress.
                webView.onPause();
                webView.stopLoading();

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onDestroy() {

        if (webViewEnabled) {
            // The null check covers an onCreate that threw before initViews assigned the WebView.
            if (webView != null) {
                ViewParent parent = webView.getParent();
                // The WebView is detached from its parent before destroy so the hierarchy no
                // longer holds it.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }

                webView.destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Builds a string of keyOffset * 8 + 18 bytes, e.g. 26 for keyOffset 1. The first byte is 99 -
     * 2 * length, and each next byte subtracts the next table entry plus 7. The table is read from
     * index 29 - 25 * startPosition onward.
     */
    private static String decodeString(int keyOffset, byte startPosition, int length) {
        int index = 28 - startPosition * 25;
        byte[] source = ENCODED_BYTES;
        int size = keyOffset * 8 + 18;
        int value = 99 - length * 2;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            value = size + -index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            // The check comes after each write, so exactly size bytes are filled; new
            // String(bytes, 0) maps each byte to the char of its low 8 bits with no charset.
            if (next == size) {
                return new String(result, 0);
            }
            value = value + -source[index] - 7;
            position = next;
        }
    }

    /**
     * Runs a keyed check before the base context attaches, reusing a result less than 2005 ms old.
     */
    @Override
    public void attachBaseContext(Context base) {
        long lastCheck = KeyedIntegrityCheck.lastCheckTime;
        KeyedIntegrityCheckResult result;
        if (lastCheck != -1L && lastCheck + 2005L >= android.os.SystemClock.elapsedRealtime()) {
            result = KeyedIntegrityCheck.cachedResult;
        } else {
            Context applicationContext = base;
            if (base != null) {
                applicationContext = base.getApplicationContext();
            }

            // With no application context the base attaches without a check.
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }

            result = KeyedIntegrityCheck.run(applicationContext, hashCode(), 32, new CheckKey(-2048763721));
            KeyedIntegrityCheck.cachedResult = result;
            KeyedIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.expectedValue();
        int actual = result.actualValue();
        if (actual != expected) {
            // The failure record is built and not kept; the statements below then throw.
            new CheckFailure(actual, expected, CheckKind.KEYED);
            // Crashes on purpose when the values differ
            int[] values = new int[actual];
            // actual * (actual - 1) is always even, and parity survives int overflow, so the index
            // below is -1 and the Toast line always throws; e.g. actual 5 gives 20 % 2 - 1 = -1.
            // Zero fails at values[-1], and a negative count fails the allocation.
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        super.attachBaseContext(base);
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Loads the static url: onPreExecute may cancel on the main thread, doInBackground only
     * returns url, and onPostExecute loads it.
     */
    class LoadUrlTask extends AsyncTask<Void, Void, java.lang.Object> {

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                WebViewActivity activity = WebViewActivity.this;
                boolean canLoad;
                try {
                    java.lang.Object[] args = {activity};
                    // Asks a static method taking the Context whether loading may go ahead.
                    canLoad = (Boolean) ((java.lang.Class) EncryptedClasses.load((ViewConfiguration.getFadingEdgeLength()
                            >> 16) + 4, (char) (android.os.Process.myPid() >> 22),
                            44 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!canLoad) {
                    String message = activity.getResources().getString(R.string.load_error_message);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        // Passes the activity, the R.string.load_error_message text and true to a
                        // static write method.
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((java.lang.Class) EncryptedClasses.load(3
                                - ExpandableListView.getPackedPositionChild(0L),
                                (char) TextUtils.getOffsetBefore("", 0), Color.blue(0) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so
                    // nothing is loaded.
                    cancel(true);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... voids) {
            try {
                // Returns the url read from the intent, which is null when the extra is absent.
                return url;
            } catch (Exception e) {
                e.getMessage();
            }
            return "";
        }

        @Override
        protected void onPostExecute(java.lang.Object s) {
            try {
                super.onPostExecute(s);
                String loadUrl = "";
                Boolean closeActivity = false;
                // A null or empty url reports the message with closeActivity false. A null url
                // then fails the String test and reports again, and loadUrl("") runs in both
                // cases; e.g. an empty string gives one report and loadUrl("").
                if (s == null || (s instanceof String && ((String) s).isEmpty())) {
                    WebViewActivity activity = WebViewActivity.this;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = closeActivity;
                        args[1] = "Could not load this webpage. The app may have been misconfigured.";
                        args[0] = activity;
                        ((java.lang.Class) EncryptedClasses.load(4 - View.MeasureSpec.getSize(0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (s instanceof String) {
                    loadUrl = (String) s;
                } else {
                    WebViewActivity activity = WebViewActivity.this;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = closeActivity;
                        args[1] = "Could not load this webpage. The app may have been misconfigured.";
                        args[0] = activity;
                        ((java.lang.Class) EncryptedClasses.load((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 4, (char) (Color.rgb(0, 0, 0) + 16777216),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Loads on the main thread, where onPostExecute runs.
                webView.loadUrl(loadUrl);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }
}
