/*
 * Hosts a WebView that loads a member page whose url comes from the launch intent, after
 * integrity, signature and checksum checks that report and fail on a mismatch. onCreate restores
 * the shared session, builds the title bar and WebView, then starts either SsoTask or LoginTask.
 * Each task fills $OAUTH and $PCN placeholders with a token and an account number in the
 * background and loads the result on the UI thread. Page uploads go through a camera flow: the
 * chooser callback is held in filePathCallback while permissions are requested and the camera
 * runs, and onActivityResult downsamples, rotates and saves the picture before answering the page.
 * A static utility class, reached by reflection through invokeUtility, getSession and setSession,
 * holds the session and supplies the online check, the messages and the loading dialog.
 */
package app;

import o.BaseActivity;
import o.MemberSession;
import o.StateKeys;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import androidx.core.content.ContextCompat;

public class WebViewActivity extends BaseActivity {
    /**
     * Static, so every instance and both tasks share it; onCreate and onResume reread it from the
     * intent's "url" extra, and LoginTask overwrites it with the placeholders filled in.
     */
    private static String url;
    /**
     * Gates the WebView pause and resume and the reload in onResume; it starts false.
     */
    private Boolean webViewReady = false;
    ProgressBar progressBar;
    /**
     * Read from R.bool.showCustomAgent; when false, initWebView sets a fixed user agent string
     * instead.
     */
    boolean useCustomAgent;
    /**
     * Together with hasPermission, decides whether page loads show loadingDialog or progressBar.
     */
    boolean showDialog;
    Dialog loadingDialog;
    private VideoWebChromeClient chromeClient;
    private WebView webView;
    private String pageTitle;
    /**
     * Answer owed to the page's file chooser; it is set when the chooser opens and cleared after
     * onReceiveValue, since each chooser takes one answer.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Path of the latest camera file on the file-based flow, kept with a "file:" prefix so it
     * parses as a file Uri in onActivityResult.
     */
    private String photoPath;
    private static Intent launchIntent;
    /**
     * MediaStore entry the camera writes to on Q and later; onActivityResult prefers it over
     * photoPath when it is set.
     */
    private Uri cameraImageUri;
    boolean hasPermission;
    /**
     * Single-Uri chooser callback used on the pre-Lollipop branch of onActivityResult, together
     * with pendingUri.
     */
    private ValueCallback<Uri> uploadMessage;
    private Uri pendingUri = null;
    /**
     * Web permission request parked while the camera permission dialog is up;
     * onRequestPermissionsResult grants or denies it and then clears it.
     */
    private PermissionRequest pendingPermission;
    int statusBarHeight;
    boolean useCustomFont;
    /**
     * Must be true, together with the watchFixedUrl flag, for SsoTask to put a token into the url.
     */
    boolean sessionActive;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both checks run before super.onCreate, so a mismatch throws before any view or task
        // exists.
        verifyIntegrity();
        verifySignature();
        super.onCreate(savedInstanceState);
        useCustomAgent = getResources().getBoolean(R.bool.showCustomAgent);

        // Installing a VM policy with no checks lets the file: Uris built with Uri.fromFile travel
        // to the camera app in intents; on newer Android the default policy throws for such Uris.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        BaseActivity.selectedPosition = -1;
        // The session saved by onSaveInstanceState is put back into the shared utility field
        // before either task reads it through getSession.
        if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SESSION)) {
            MemberSession session = (MemberSession) savedInstanceState.getSerializable(StateKeys.SESSION);
            setSession(session);
        }
        // pageTitle is still unset at this point; onResume sets the title text again once it has
        // been read from the intent.
        addTitleBar();

        initWebView();

        ThemeColors.setBackground(ContextCompat.getColor(this, R.color.titleBarColor));

        // url and launchIntent are static and overwritten on every create, so the latest launch
        // wins.
        launchIntent = getIntent();
        url = launchIntent.getStringExtra("url");
        pageTitle = launchIntent.getStringExtra("title");
        // The Boolean from this utility call picks the task: SsoTask builds the url from the
        // actionType resource and stored SSO data, LoginTask from the intent's url. The second
        // call passes false under the same key.
        if ((Boolean) invokeUtility("IconCompatParcelizer", new Class<?>[]{Context.class, String.class},
                this, "loginssoFromFinger")) {
            new SsoTask().execute();
            invokeUtility("read", new Class<?>[]{Context.class, String.class, Boolean.class},
                    this, "loginssoFromFinger", false);
        } else {
            new LoginTask().execute();
        }

        // Together with showDialog, this result decides which loading indicator page loads use.
        hasPermission = (Boolean) invokeUtility("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Activity.class}, this);

        showDialog = getResources().getBoolean(R.bool.showDialog);
        loadingDialog = (Dialog) invokeUtility("ParcelableVolumeInfo", new Class<?>[]{Context.class}, this);
    }

    /**
     * Runs the app integrity check (result cached for about two seconds) and stops the
     * activity when the expected and the actual value differ.
     */
    private void verifyIntegrity() {
        // A lastCheckTime of -1 means no check has run yet. Example: a check at 10,000 ms elapsed
        // is reused at 11,500 ms, but at 12,100 ms the window of 10,000 + 2044 has passed, so the
        // check runs again.
        long lastCheck = IntegrityCheck.lastCheckTime;
        IntegrityResult result;
        if (lastCheck != -1L && lastCheck + 2044L >= SystemClock.elapsedRealtime()) {
            result = IntegrityCheck.lastResult;
        } else {
            // Without a context the check is skipped and onCreate carries on.
            Context context = resolveBaseContext();
            if (context == null) {
                return;
            }
            result = IntegrityCheck.check(context, hashCode());
            IntegrityCheck.lastResult = result;
            IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.expectedValue();
        int actual = result.actualValue();
        // The report is built with both values, then the exception, whose message is the actual
        // value, stops onCreate.
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.INTEGRITY);
            throw new RuntimeException(String.valueOf(actual));
        }
    }

    /**
     * Runs the signature check (result cached for about two seconds) and stops the
     * activity when the expected and the actual value differ.
     */
    private void verifySignature() {
        long lastCheck = SignatureCheck.lastCheckTime;
        SignatureResult result;
        // Same caching as verifyIntegrity with a 2037 ms window; the cached result is static, so
        // all instances share it.
        if (lastCheck != -1L && lastCheck + 2037L >= SystemClock.elapsedRealtime()) {
            result = SignatureCheck.lastResult;
        } else {
            Context context = resolveBaseContext();
            if (context == null) {
                return;
            }
            result = SignatureCheck.check(context, hashCode(), 4);
            SignatureCheck.lastResult = result;
            SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.expectedValue();
        int actual = result.actualValue();
        // On a mismatch the two detail strings go into the report in expected-then-actual order.
        if (actual != expected) {
            List<String> details = new ArrayList<>();
            details.add(result.expectedDetail());
            details.add(result.actualDetail());
            new TamperReport(actual, expected, TamperType.SIGNATURE, details);
            throw new RuntimeException(String.valueOf(actual));
        }
    }

    /** Returns the application context, looking it up by reflection when no base context is attached yet. */
    private Context resolveBaseContext() {
        try {
            // Before attachBaseContext has run, getBaseContext is null, so a static no-argument
            // method is looked up on a class whose names come from decode.
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                Class<?> holder = Class.forName(decode((byte) 1, 1, (short) 0));
                baseContext = (Context) holder.getMethod(decode((byte) 0, 0, (short) 1))
                        .invoke(null, (Object[]) null);
            }
            // Returns the application context, or null when neither lookup gave a context.
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            return baseContext;
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchanged through sneakyThrow, with no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Configures the WebView and wires its two clients: the WebViewClient toggles the loading
     * indicator, and the VideoWebChromeClient gets listeners for fullscreen video, file choosing
     * and web permission requests.
     */
    private void initWebView() {
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.multiWindowViewClass);

        // Settings user agent for Android webview. Keys are available in resources.
        if (useCustomAgent) {
            // The custom agent is set here; the fixed agent further down is applied only when this
            // branch did not run.
            String customAgent = getResources().getString(R.string.customAgent);
            webView.getSettings().setUserAgentString(customAgent);
        }

        // JavaScript and DOM storage are on so the loaded pages can run scripts and keep local
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);
        if (!useCustomAgent) {
            webView.getSettings().setUserAgentString("Android Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        }
        // File and content access let the WebView open file: and content: urls.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().supportZoom();

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog is shown only while the activity is not finishing, so no dialog is
                // opened for an activity that is going away; in every other case the progress bar
                // stands in.
                if(showDialog && hasPermission  && !isFinishing()){
                    loadingDialog.show();
                }
                else{
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Mirrors the condition in onPageStarted so the indicator that was shown is the
                // one hidden; loadingDialog comes from a utility call and is checked for null.
                if(showDialog && hasPermission){
                    if(!isFinishing() && loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                else{
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);
        // Inflated without a parent; VideoWebChromeClient receives it together with both layouts
        // and the WebView.
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);
        chromeClient = new VideoWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
        chromeClient.setFullscreenListener(new VideoWebChromeClient.FullscreenListener() {
            @Override
            public void onFullscreenChanged(boolean fullscreen) {
                // Fullscreen video hides the status bar and keeps the screen on; leaving
                // fullscreen clears both flags and makes the system UI visible again.
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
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
        chromeClient.setFileChooserListener(new VideoWebChromeClient.FileChooserListener() {
            @Override
            public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                Intent takePictureIntent = null;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // On Android M and later the callback is stored before the permission check,
                    // so that onRequestPermissionsResult can still answer it if permissions must
                    // first be requested.
                    WebViewActivity.this.filePathCallback = filePathCallback;

                    // True only when camera and both storage permissions are already held;
                    // otherwise a request has been started and the camera launch waits for its
                    // result.
                    if (checkAndRequestPermissions()) {
                        WebViewActivity.this.filePathCallback = filePathCallback;

                        takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        if (takePictureIntent.resolveActivity(WebViewActivity.this.getPackageManager()) != null) {
                            // From Q on the camera writes into a MediaStore entry; before Q it
                            // writes into a file in the public Pictures directory.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                cameraImageUri = createImageUri();
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                            } else {
                                File photoFile = createImageFile();
                                // This extra gets the photoPath of the previous capture, or null,
                                // because photoPath is only updated on the following lines.
                                takePictureIntent.putExtra("PhotoPath", photoPath);

                                // Continue only if the File was successfully created
                                if (photoFile != null) {
                                    // The "file:" prefix makes photoPath parse as a file Uri in
                                    // onActivityResult.
                                    photoPath = "file:" + photoFile.getAbsolutePath();
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(photoFile));
                                } else {
                                    takePictureIntent = null;
                                }
                            }
                        }

                        // Request code 1 is the only code onActivityResult handles.
                        WebViewActivity.this.startActivityForResult(takePictureIntent, 1);
                    }

                } else {
                    // Below M no runtime permissions apply; an older chooser answer still pending
                    // is closed with null before the new callback replaces it.
                    if (WebViewActivity.this.filePathCallback != null) {
                        WebViewActivity.this.filePathCallback.onReceiveValue(null);
                    }
                    WebViewActivity.this.filePathCallback = filePathCallback;

                    takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    if (takePictureIntent.resolveActivity(WebViewActivity.this.getPackageManager()) != null) {
                        File photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", photoPath);

                        // Continue only if the File was successfully created
                        if (photoFile != null) {
                            photoPath = "file:" + photoFile.getAbsolutePath();
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(photoFile));
                        } else {
                            takePictureIntent = null;
                        }
                    }

                    WebViewActivity.this.startActivityForResult(takePictureIntent, 1);
                }
            }
        });

        final WebViewActivity webViewActivity = this;
        chromeClient.setPermissionListener(new VideoWebChromeClient.PermissionListener() {
            @Override
            public void onPermissionRequest(final PermissionRequest permission) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only CAMERA is checked, whatever resources the page asked for.
                    int cameraPermission = webViewActivity.checkSelfPermission(Manifest.permission.CAMERA);

                    List<String> listPermissionsNeeded = new ArrayList<>();

                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        listPermissionsNeeded.add(Manifest.permission.CAMERA);
                    }

                    if (!listPermissionsNeeded.isEmpty()) {
                        // The request is kept and later answered in onRequestPermissionsResult;
                        // code 111 is the same code checkAndRequestPermissions uses.
                        pendingPermission = permission;
                        webViewActivity.requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),   111);
                    } else {
                        // Grants every resource the page requested.
                        permission.grant(permission.getResources());
                    }
                } else {
                    permission.grant(permission.getResources());
                }
            }
        });

        webView.setWebChromeClient(chromeClient);
    }

    /**
     * Runs the checksum check (result cached for about two seconds); a mismatch makes
     * the activity fail on purpose.
     */
    @Override
    public void attachBaseContext(Context base) {
        // The framework calls this before onCreate, so this checksum check runs first of the
        // three; its cached result is reused within 1975 ms.
        long lastCheck = ChecksumCheck.lastCheckTime;
        ChecksumResult result;
        if (lastCheck != -1L && lastCheck + 1975L >= SystemClock.elapsedRealtime()) {
            result = ChecksumCheck.lastResult;
        } else {
            Context applicationContext;
            if (base != null)
                applicationContext = base.getApplicationContext();
            else
                applicationContext = base;
            // Without a context the check is skipped and the base context is attached unchanged.
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            result = ChecksumCheck.check(applicationContext, hashCode(), 32, new ChecksumKey(-2032886416));
            ChecksumCheck.lastResult = result;
            ChecksumCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = result.expectedValue();
        int actual = result.actualValue();
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.CHECKSUM);
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
        }
        // The base context is attached only after the check, on both the cached and the fresh
        // path.
        super.attachBaseContext(base);
    }

    /**
     * Returns true when camera and storage permissions are all held on M and later; otherwise it
     * starts a request and returns false, and below M it returns false without asking.
     */
    private boolean checkAndRequestPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        int rc;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rc = checkSelfPermission(Manifest.permission.CAMERA);
            int rc1 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int rc2 = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The value -1 is PackageManager.PERMISSION_DENIED, so each of CAMERA,
            // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE is added only when it is denied.
            if (rc == -1 && rc != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA);
            }
            if (rc1 == -1 && rc1 != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (rc2 == -1 && rc2 != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // Nothing missing means the caller can launch the camera at once.
            if (listPermissionsNeeded.isEmpty()) {
                return true;
            }
            // The answer arrives in onRequestPermissionsResult, which launches the camera if a
            // chooser is still waiting.
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 111);
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The request code is not checked, so results for the web permission request and for the
        // chooser request both come through this path.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A parked web request is granted only if CAMERA is now held, then cleared so it is
        // answered once.
        if (pendingPermission != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                pendingPermission.grant(pendingPermission.getResources());
            } else {
                pendingPermission.deny();
            }
            pendingPermission = null;
        }
        boolean allGranted = true;
        // Any single denial answers the chooser with null, which the WebView treats as a cancelled
        // pick, and ends the loop.
        for (int granted : grantResults) {
            if (granted == PackageManager.PERMISSION_DENIED) {
                allGranted = false;
                if (this.filePathCallback != null) {
                    this.filePathCallback.onReceiveValue(null);
                    this.filePathCallback = null;
                }
                break;
            }
        }
        if (allGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int rc = checkSelfPermission(Manifest.permission.CAMERA);
                int rc1 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                int rc2 = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // If all three are still denied there is nothing to launch.
                if (rc == -1 && rc1 == -1 && rc2 == -1) {
                    return;
                } else if (this.filePathCallback != null) {

                    // Launches the camera the chooser was waiting for, using the file path flow
                    // and request code 1.
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        File photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", photoPath);
                        if (photoFile != null) {
                            photoPath = "file:" + photoFile.getAbsolutePath();
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(photoFile));
                        } else {
                            takePictureIntent = null;
                        }
                    }

                    startActivityForResult(takePictureIntent, 1);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1, the camera launch, is handled; other codes are not passed to super.
        if (requestCode == 1)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (requestCode == 1) {
                    // With no pending chooser there is nothing to answer, so the result goes to
                    // super.
                    if (filePathCallback == null) {
                        super.onActivityResult(requestCode, resultCode, intent);
                        return;
                    }
                    Uri[] res = null;
                    Bitmap bitmap = null;
                    if (resultCode == RESULT_OK) {
                        if (intent == null) {
                            // A null intent means the camera wrote to EXTRA_OUTPUT; the Q+
                            // MediaStore Uri wins over the file path when it is set.
                            String capturedPath = cameraImageUri != null ? cameraImageUri.toString() : photoPath;
                            if (capturedPath != null) {
                                res = new Uri[]{Uri.parse(capturedPath)};
                                // If decoding fails with IOException, bitmap stays null and res
                                // keeps the unprocessed Uri.
                                try {
                                    bitmap = loadBitmap(getApplicationContext(), Uri.parse(capturedPath));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Apps that return data give the picked or captured Uri as the data
                            // string.
                            String dataString = intent.getDataString();
                            if (dataString != null) {
                                res = new Uri[]{Uri.parse(dataString)};
                                try {
                                    bitmap = loadBitmap(getApplicationContext(), Uri.parse(dataString));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Without a data string the file path of the capture is the
                                // fallback.
                                if (photoPath != null) {
                                    res = new Uri[]{Uri.parse(photoPath)};
                                }
                            }
                        }
                    } else {
                        // A cancel answers null, which closes the chooser without a file.
                        res = null;
                    }
                    // A decoded picture is stored in the gallery and passed on instead of the original
                    if(bitmap != null)
                    {
                        res =new Uri[]{saveBitmap(getApplicationContext(),bitmap)};
                    }

                    // The callback takes one answer, so it is cleared right after.
                    filePathCallback.onReceiveValue(res);
                    filePathCallback = null;
                }
            }
            else
            {
                // Pre-Lollipop branch: the single-Uri callback gets the intent's data, or
                // pendingUri when the intent is null.
                if (uploadMessage != null) {
                    Uri result;
                    if (resultCode == RESULT_OK) {
                        try {
                            result = intent == null ? pendingUri : intent.getData();
                        } catch (Exception e) {
                            // Any failure reading the result is shown as a toast and answered with
                            // null.
                            Toast.makeText(getApplicationContext(), "activity :" + e, Toast.LENGTH_LONG).show();
                            result = null;
                        }
                    } else {
                        result = null;
                    }

                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                    // Returning here skips super, so the result is handled once.
                    return;
                }
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

  /**
   * Inserts the bitmap into the shared MediaStore images with the title "Title" plus the current
   * time in milliseconds and returns the Uri of the new entry.
   */
  public  Uri saveBitmap(Context context, Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title" + System.currentTimeMillis(), null));
    }


    /**
     * The two-pass decode keeps memory low: the first pass reads only the size, the second decodes
     * at the chosen sample size, and then the EXIF rotation is applied.
     */
    public static Bitmap loadBitmap(Context context, Uri picUri) throws IOException {
        Bitmap bitmap;
        int MaxSize = 1024;
        // for reduce image size
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream inputStream = context.getContentResolver().openInputStream(picUri);
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        options.inSampleSize = calculateInSampleSize(options, MaxSize, MaxSize);
        options.inJustDecodeBounds = false;
        // The stream is reopened for the second pass because the first decode has consumed it.
        inputStream = context.getContentResolver().openInputStream(picUri);
        bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        bitmap = rotateBitmap(context, bitmap, picUri);
        return bitmap;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Images no larger than 1024 on both sides keep a sample size of 1. Example: 4000 x 3000
        // gives round(3000/1024) = 3 and round(4000/1024) = 4, so 3; then 12,000,000 / 9 is about
        // 1,333,333, under the cap of 2 x 1024 x 1024 = 2,097,152, so the loop leaves 3.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(halfHeight,halfWidth);
            final float totalPixels = width * height;
            // Anything more than 2x  the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;
            // Each step raises the divisor by one until the sampled pixel count is at most twice
            // the requested area.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
        }
      }
      return inSampleSize;
    }

    // for fix rotate image if not proper in original image
    private static Bitmap rotateBitmap(Context context, Bitmap bitmap, Uri uri) throws IOException {
        Bitmap bitmapResult = null;
        // Get Input stream
        InputStream inputStream = context.getContentResolver().openInputStream(uri);

        // Get orientation
        ExifInterface ei ;
        // After M, EXIF is read from the content stream; on M and below it is read from the file
        // at uri.getPath(), so a file Uri is expected there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            ei = new ExifInterface(inputStream);
    }
        else {
             ei = new ExifInterface(uri.getPath());
    }

        if (inputStream != null) {
            inputStream.close();
        }

        // A missing orientation tag counts as normal.
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmapResult = BitmapRotator.rotate(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmapResult = BitmapRotator.rotate(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmapResult = BitmapRotator.rotate(bitmap, 270);
                break;
            // Flipped and transposed orientations also end up here and are returned as decoded.
            case ExifInterface.ORIENTATION_NORMAL:
            default:
                bitmapResult = bitmap;

    }
        return bitmapResult;
    }

    private File createImageFile(){
        // Names use second-resolution timestamps, so two captures in the same second get the same
        // name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = null;
                // Only a path is built here; the camera app creates the file when it writes to it.
                image = new File(storageDir, "JPEG_" + timeStamp + ".jpg");
        return image;
    }

  @Override
    public void onBackPressed() {
       super.onBackPressed();
  }

 	public void addTitleBar()
	{
		LayoutInflater inflate = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and then inserted at index 0 of contentContainer, so the bar
		// comes before the rest of the content.
		View  dialogLayout = inflate.inflate(R.layout.lib_ui_webview_title_bar, null,false);
		RelativeLayout titleBar = (RelativeLayout) dialogLayout.findViewById(R.id.nonVideoLayout);
		titleBar.setPaddingRelative(0, statusBarHeight, 0, 0);
		if(useCustomFont)
		{
			applyCustomFont();
		}

		titleView.setText(pageTitle);
		contentContainer.addView(dialogLayout, 0);
    }

	private void applyCustomFont()
	{
		String assetFileName = getResources().getString(R.string.titleBarCustomFont);
		AssetManager mgr = getResources().getAssets();
		// An empty asset name leaves the default typeface.
		if(!TextUtils.isEmpty(assetFileName))
		{
			try
			{
				// Opening the asset first checks that it exists; a missing file throws, the stack
				// trace is printed, and the default typeface stays.
				InputStream fontStream = mgr.open(assetFileName);
				if(fontStream != null)
				{
					fontStream.close();
					Typeface custom_font = Typeface.createFromAsset(getAssets(),  assetFileName);
					titleView.setTypeface(custom_font);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The session object must be Serializable or this cast fails; onCreate reads it back under
        // the same key.
        outState.putSerializable(StateKeys.SESSION, (Serializable) getSession());
        // Call superclass to save any view hierarchy
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Disable orientation change on device
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @Override
    public void onResume() {
        BaseActivity.selectedPosition = -1;
        super.onResume();
        launchIntent = getIntent();
        // Rereads url from the current intent, dropping any placeholders LoginTask filled in
        // earlier, so each resume builds it from the template again.
        url = launchIntent.getStringExtra("url");
        LayoutInflater inflate = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View titleLayout = inflate.inflate(R.layout.lib_ui_webview_title_bar, null, false);
        ((RelativeLayout) titleLayout.findViewById(R.id.nonVideoLayout)).setPaddingRelative(0, statusBarHeight, 0, 0);
        // By now onCreate has read pageTitle, so this sets the title that addTitleBar could not.
        titleView.setText(pageTitle);
        // When webViewReady is true, a resume makes the same task choice as onCreate, building the
        // url anew and reloading the page.
        if (webViewReady) {
            try {
                webView.onResume();
                if ((Boolean) invokeUtility("IconCompatParcelizer", new Class<?>[]{Context.class, String.class},
                        this, "loginssoFromFinger")) {
                    new SsoTask().execute();
                    invokeUtility("read", new Class<?>[]{Context.class, String.class, Boolean.class},
                            this, "loginssoFromFinger", false);
                } else {
                    new LoginTask().execute();
                }
            }
            catch(Exception e)
            {
                // Exceptions are swallowed so a failure here does not stop the resume.
                e.getMessage();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView and stops any load while the activity is hidden; failures are
        // swallowed.
        if (webViewReady) {
            try {
                webView.onPause();
                webView.stopLoading();
            }
            catch(Exception e)
            {
                   e.getMessage();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {

            // The WebView is removed from its parent before destroy, so the view tree no longer
            // holds it.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }

            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * An entry is created only from Q on; on earlier versions the method returns null.
     */
    private Uri createImageUri() {
        Uri res = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                ContentResolver contentResolver = getContentResolver();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "CouponImages");
                res = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // Opening and closing an output stream checks that the entry is writable before
                // the camera gets it; a null insert result throws from requireNonNull, which the
                // IOException catch does not handle.
                Objects.requireNonNull(contentResolver.openOutputStream(Objects.requireNonNull(res))).close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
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

    /** Resolves the helper class that holds the shared session and the app utility methods. */
    private static Class<?> utilityClass() {
        // Resolved on every call; getSession, setSession and invokeUtility all go through it.
        return (Class<?>) ClassRegistry.resolve(4, (char) 0, 44);
    }

    /** Reads the shared session from the utility class. */
    private static Object getSession() {
        try {
            // The field is static, hence the null target; any reflection failure is rethrown
            // unchecked.
            return utilityClass().getField("setMenuPrepared").get(null);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /** Stores the shared session in the utility class. */
    private static void setSession(Object session) {
        try {
            utilityClass().getField("setMenuPrepared").set(null, session);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /** Calls a static method of the utility class and rethrows the failure of the called method itself. */
    private static Object invokeUtility(String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            // Static methods are called with a null target. A failure inside the called method
            // arrives wrapped, with that failure as the cause, so the cause is rethrown; lookup
            // failures that have no cause are rethrown as they are.
            return utilityClass().getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the erased cast lets checked
     * exceptions escape with no throws clause; the declared return type lets callers write throw
     * sneakyThrow(e) so the compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Decodes an encoded name from the bytes of {@link #keyBytes}. */
    private static String decode(byte seed, int size, short offset) {
        // The result has size * 8 + 18 bytes: the first is 99 minus twice seed, and each next byte
        // is the previous one minus keyBytes[p] minus 7, reading keyBytes from index offset * 25 +
        // 4. Example: size 1 and offset 0 give 26 bytes, read from index 4 on; new String(key, 0)
        // turns each byte into a char with a zero high byte.
        byte[] key = new byte[size * 8 + 18];
        int p = offset * 25 + 4, k = 99 - seed * 2, i = 0;
        key[i] = (byte) k;
        while (i != key.length - 1)
            key[++i] = (byte) (k = k + -keyBytes[p++] - 7);
        return new String(key, 0);
    }

    /**
     * Read only by decode(byte, int, short); offsets 0 and 1 start their reads at indexes 4 and
     * 29.
     */
    public  static final byte[] keyBytes = { 12, -83, 93, 19, -20, 3, -21,
        -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27,
        -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    public static final int KEY_SEED = 58;

    /** Builds the page url, filling in the session token and card number where the url asks for them. */
    class LoginTask extends AsyncTask<Void, Void, Object> {
        /**
         * Mask used by decode(String) on resource strings marked with the "!#*" prefix.
         */
        private static final byte XOR_KEY = -19;

        private LoginTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A false result shows the network message and cancels the task; AsyncTask then calls
            // onCancelled instead of onPostExecute, so no page is loaded.
            boolean online = (Boolean) invokeUtility("MediaSessionCompat$QueueItem",
                    new Class<?>[]{Context.class}, WebViewActivity.this);
            if (!online) {
                String customMsg = getResources().getString(R.string.network_not_available_error);
                invokeUtility("write", new Class<?>[]{Activity.class, String.class, boolean.class},
                        WebViewActivity.this, customMsg, true);
                cancel(true);
            }
        }

        @Override
        protected Object doInBackground(Void... args) {
            try {
                // The flag is parsed from its string form with Boolean.parseBoolean, so only
                // "true" in any letter case turns on placeholder filling; urls naming neither
                // OAUTH nor PCN are returned unchanged.
                String watchFixedUrl = getString(R.bool.watchFixedUrl);
                if (Boolean.parseBoolean(watchFixedUrl) && (url.contains("OAUTH") || url.contains("PCN"))) {
                    // Needs the shared session to be set; a null session or account throws, and
                    // the catch turns that into an empty result.
                    MemberSession session = (MemberSession) getSession();
                    String pcn = session.getAccount().getNumber().toString();
                    String eventName = getString(R.string.eventName);
                    // Resource values starting with "!#*" are stored encoded; the prefix is cut
                    // off before decoding.
                    if (eventName.startsWith("!#*")) {
                        eventName = decode(eventName.substring(3)).intern();
                    }
                    String eventUrl = getString(R.string.eventURL);
                    if (eventUrl.startsWith("!#*")) {
                        eventUrl = decode(eventUrl.substring(3)).intern();
                    }
                    String oAuth = session.createToken(WebViewActivity.this, pcn, eventName, eventUrl);
                    // The account number is passed to the utility's read under the key "PCN"
                    // before the url is built.
                    invokeUtility("read", new Class<?>[]{Context.class, String.class, String.class},
                            getApplicationContext(), "PCN", pcn);
                    // Every occurrence is replaced. Example: "...?t=$OAUTH&c=$PCN" with token T
                    // and number 42 becomes "...?t=T&c=42".
                    url = url.replace("$OAUTH", oAuth);
                    url = url.replace("$PCN", pcn);
                }
                return url;
            } catch (Exception e) {
                e.getMessage();
                // An empty string tells onPostExecute that the url could not be built.
                return "";
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            String urlAddress = "";
            // A null or empty result shows the misconfiguration message, and so does a non-String
            // result; in those cases loadUrl still runs, with an empty string when the result is
            // not a String.
            if (result == null || result instanceof String && ((String) result).isEmpty()) {
                invokeUtility("write", new Class<?>[]{Activity.class, String.class, boolean.class},
                        WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            if (result instanceof String) {
                urlAddress = (String) result;
            } else {
                invokeUtility("write", new Class<?>[]{Activity.class, String.class, boolean.class},
                        WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            webView.loadUrl(urlAddress);
        }

        /**
         * Base64-decodes with the default flags, reverses the bytes while XOR-ing each with
         * XOR_KEY, and reads them as UTF-8. Example: decoded bytes [x0, x1, x2] become [x2 ^
         * XOR_KEY, x1 ^ XOR_KEY, x0 ^ XOR_KEY].
         */
        private String decode(String encrypted) {
            byte[] decode = Base64.decode(encrypted, 0);
            byte[] toReturn = new byte[decode.length];
            for (int i = 0; i < decode.length; i++) {
                toReturn[i] = (byte) (decode[decode.length - i - 1] ^ XOR_KEY);
            }
            return new String(toReturn, StandardCharsets.UTF_8);
        }
    }

    /** Builds the single sign-on url from the stored SSO credentials. */
    class SsoTask extends AsyncTask<Void, Void, Object> {
        /**
         * Same mask as LoginTask.XOR_KEY.
         */
        private static final byte XOR_KEY = -19;

        private SsoTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When offline, the task is cancelled as in LoginTask and no page loads.
            boolean online = (Boolean) invokeUtility("MediaSessionCompat$QueueItem",
                    new Class<?>[]{Context.class}, WebViewActivity.this);
            if (!online) {
                String customMsg = getResources().getString(R.string.network_not_available_error);
                invokeUtility("write", new Class<?>[]{Activity.class, String.class, boolean.class},
                        WebViewActivity.this, customMsg, true);
                cancel(true);
            }
        }

        @Override
        protected Object doInBackground(Void... args) {
            String s;
            try {
                // The template is the actionType resource, not the intent's url; it is returned
                // unchanged unless sessionActive and watchFixedUrl are both true and stored SSO
                // credentials with a token exist.
                s = getString(R.string.actionType);
                boolean watchFixedUrl = getResources().getBoolean(R.bool.watchFixedUrl);
                if (sessionActive && watchFixedUrl) {
                    // Credentials are read from the shared session; a missing token skips
                    // placeholder filling.
                    SsoCredentials credentials = ((MemberSession) getSession()).getSsoCredentials(WebViewActivity.this);
                    if (credentials != null && credentials.getToken() != null) {
                        try {
                            MemberSession session = (MemberSession) getSession();
                            String pcn = session.getAccount().getNumber().toString();
                            String identifier = credentials.getIdentifier();
                            String eventName = getString(R.string.eventName);
                            if (eventName.startsWith("!#*")) {
                                eventName = decode(eventName.substring(3)).intern();
                            }
                            String eventUrl = getString(R.string.eventURL);
                            if (eventUrl.startsWith("!#*")) {
                                eventUrl = decode(eventUrl.substring(3)).intern();
                            }
                            // The token is built from the credentials' identifier, while $PCN
                            // still gets the account number.
                            String oAuth = session.createSsoToken(WebViewActivity.this, identifier, eventName, eventUrl);
                            invokeUtility("read", new Class<?>[]{Context.class, String.class, String.class},
                                    getApplicationContext(), "PCN", pcn);
                            s = s.replace("$OAUTH", oAuth);
                            s = s.replace("$PCN", pcn);
                        } catch (IOException e) {
                            // Each listed failure ends the task with an empty result; any other
                            // exception reaches the outer catch and does the same.
                            e.printStackTrace();
                            return "";
                        } catch (SsoTokenException e) {
                            e.printStackTrace();
                            return "";
                        } catch (SsoKeyException e) {
                            e.printStackTrace();
                            return "";
                        } catch (SsoCipherException e) {
                            e.printStackTrace();
                            return "";
                        }
                    }
                }
            } catch (Exception e) {
                return "";
            }
            return s;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            String urlAddress = "";
            // Same handling as LoginTask.onPostExecute.
            if (result == null || result instanceof String && ((String) result).isEmpty()) {
                invokeUtility("write", new Class<?>[]{Activity.class, String.class, boolean.class},
                        WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            if (result instanceof String) {
                urlAddress = (String) result;
            } else {
                invokeUtility("write", new Class<?>[]{Activity.class, String.class, boolean.class},
                        WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            webView.loadUrl(urlAddress);
        }

        private String decode(String encrypted) {
            // Same decoding as LoginTask.decode(String).
            byte[] decode = Base64.decode(encrypted, 0);
            byte[] toReturn = new byte[decode.length];
            for (int i = 0; i < decode.length; i++) {
                toReturn[i] = (byte) (decode[decode.length - i - 1] ^ XOR_KEY);
            }
            return new String(toReturn, StandardCharsets.UTF_8);
        }
    }

}
