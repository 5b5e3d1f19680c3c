/*
 * Hosts a WebView that opens a sign-on page chosen by the intent's multi_sso extra, and arranges
 * header buttons by resource flags and the member session. onCreate runs two cached checks, then
 * calls setupViews and initWebView, reads multiSsoId and starts LoadUrlTask; the order matters
 * because the task's background step reads multiSsoId and its final step loads into the WebView.
 * LoadUrlTask builds the URL from string resources, fills in $OAUTH and $PCN when a session is
 * active, and shows an error through a reflected helper when the result is unusable. onResume
 * refreshes the session-dependent buttons and can restart the task. The session sits in a static
 * field reached by reflection, and it is saved to and restored from the instance state bundle.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.VideoWebChromeClient;

public class SsoActivity extends BaseActivity {
   /**
    * Seed for the step arithmetic in setupViews; at its value of 1 both computed steps come out
    * even, which selects the branch that only sets text or tests isSsoEnabled.
    */
   private static int branchSeed = 1;
   /**
    * XOR key used by decodeString; initXorKey sets it from the static initializer, so it is in
    * place before any instance decodes a title.
    */
   private static byte xorKey;
   private static int branchState;
   /**
    * Set by setupViews to the status toggle, which it shows pressed and non-clickable.
    */
   private static ToggleButton toggleButton;
   /**
    * Byte table read by decodeName and by the context lookup in onCreate; filled in the static
    * initializer.
    */
   public static final byte[] ENCODED;
   public static final int ENCODED_BASE;
   /**
    * Chrome client that moves the WebView between the normal and the video layouts; its listener
    * changes the window flags.
    */
   private VideoWebChromeClient fullScreenHelper;
   /**
    * Cached session test: true only when the static session field is non-null and its session
    * reports isActive. Read by setupViews, onResume and LoadUrlTask.
    */
   boolean isSsoEnabled;
   boolean progressDialogEnabled;
   Dialog progressDialog;
   /**
    * Suffix for the resource names LoadUrlTask looks up, taken from the multi_sso intent extra;
    * with the value 2 the URL key is multi_sso_browser_url_2.
    */
   String multiSsoId;
   ProgressBar progressBar;
   boolean useDialogProgress;
   /**
    * Set in initWebView and reached from LoadUrlTask through getWebView.
    */
   private WebView webView;

   static {
      // Sets xorKey during class initialization, before any instance can call decodeString.
      initXorKey();
      ENCODED = new byte[]{121, -11, -81, 94, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
              20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
      // Matches the base 99 from which decodeName derives the first character code.
      ENCODED_BASE = 99;
   }

   /**
    * Static accessor that lets LoadUrlTask.onPostExecute reach the private webView of its host
    * activity.
    */
   static WebView getWebView(SsoActivity activity) {
      return activity.webView;
   }

   /**
    * Runs a startup check and an environment check, each reusing a result cached in a static field
    * when the last run is recent; a mismatch ends creation with a RuntimeException before
    * super.onCreate. It then reads the session state, builds the views and starts LoadUrlTask,
    * passing any Throwable on unchanged through rethrow.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      try {
         // A lastCheckTime of -1 means no check has run yet; a result younger than 1857 ms of
         // elapsed realtime is reused. For example, a check stored at 10000 ms is reused up to
         // 11857 ms.
         long lastStartupCheck = StartupCheck.lastCheckTime;
         startupCheck: {
            StartupCheckResult startupResult;
            if (lastStartupCheck != -1L && lastStartupCheck + 1857L >= android.os.SystemClock.elapsedRealtime()) {
               startupResult = StartupCheck.cachedResult;
            } else {
               Context baseContext = getBaseContext();
               // Before a base context is attached, a context is fetched through a reflected
               // static call whose class and method names come from decodeName over ENCODED.
               if (baseContext == null) {
                  // No context attached yet: resolve one through reflection.
                  byte[] table = ENCODED;
                  byte classOffset = (byte) -table[8];
                  java.lang.Class<?> holderClass = java.lang.Class.forName(decodeName(classOffset, (byte) (classOffset + 1), (byte) table[8]));
                  byte[] methodTable = ENCODED;
                  byte methodOffset = (byte) methodTable[17];
                  byte lengthIndex = (byte) methodTable[8];
                  baseContext = (Context) holderClass.getMethod(decodeName(methodOffset, lengthIndex, (byte) (lengthIndex - 1)))
                          .invoke(null, (java.lang.Object[]) null);
               }
               // Only the application context is handed to the check.
               if (baseContext != null) {
                  baseContext = baseContext.getApplicationContext();
               }
               // With no context at all the check is skipped and creation continues.
               if (baseContext == null) {
                  break startupCheck;
               }
               // The fresh result is stored with the current elapsed time, so later calls within
               // the window reuse it.
               startupResult = StartupCheck.check(baseContext, hashCode());
               StartupCheck.cachedResult = startupResult;
               StartupCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = startupResult.expected();
            int actual = startupResult.actual();
            // On mismatch a CheckFailureReport is built from both values and the STARTUP type,
            // then a RuntimeException with the actual value as its message stops onCreate before
            // super.onCreate runs.
            if (actual != expected) {
               new CheckFailureReport(actual, expected, CheckType.STARTUP);
               throw new RuntimeException(String.valueOf(actual));
            }
         }
         // Same caching pattern as the startup check, with a 1980 ms window; the check also
         // receives the argument 4.
         long lastEnvironmentCheck = EnvironmentCheck.lastCheckTime;
         environmentCheck: {
            EnvironmentResult environmentResult;
            if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 1980L >= android.os.SystemClock.elapsedRealtime()) {
               environmentResult = EnvironmentCheck.cachedResult;
            } else {
               Context baseContext = getBaseContext();
               if (baseContext == null) {
                  // No context attached yet: resolve one through reflection.
                  byte[] table = ENCODED;
                  byte classOffset = (byte) -table[8];
                  java.lang.Class<?> holderClass = java.lang.Class.forName(decodeName(classOffset, (byte) (classOffset + 1), (byte) table[8]));
                  byte[] methodTable = ENCODED;
                  byte methodOffset = (byte) methodTable[17];
                  byte lengthIndex = (byte) methodTable[8];
                  baseContext = (Context) holderClass.getMethod(decodeName(methodOffset, lengthIndex, (byte) (lengthIndex - 1)))
                          .invoke(null, (java.lang.Object[]) null);
               }
               if (baseContext != null) {
                  baseContext = baseContext.getApplicationContext();
               }
               if (baseContext == null) {
                  break environmentCheck;
               }
               environmentResult = EnvironmentCheck.check(baseContext, hashCode(), 4);
               EnvironmentCheck.cachedResult = environmentResult;
               EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = environmentResult.expected();
            int actual = environmentResult.actual();
            // Here the report also carries the result's detail and extraDetail strings.
            if (actual != expected) {
               List<String> details = new ArrayList<>();
               details.add(environmentResult.detail());
               details.add(environmentResult.extraDetail());
               new CheckFailureReport(actual, expected, CheckType.ENVIRONMENT, details);
               throw new RuntimeException(String.valueOf(actual));
            }
         }
         // super.onCreate runs only after both checks have passed or been skipped.
         super.onCreate(savedInstanceState);
         // Two reflective reads of the static field setMenuPrepared on a class from ClassResolver:
         // the first tests for null, the second casts to MemberSession and asks isActive. The &&
         // keeps the cast and call from running on null.
         this.isSsoEnabled = ((java.lang.Class) ClassResolver.resolve(4 - KeyEvent.normalizeMetaState(0),
                 (char) (ViewConfiguration.getScrollBarSize() >> 8),
                 (byte) KeyEvent.getModifierMetaStateMask() + 45)).getField("setMenuPrepared").get(null) != null
                 && ((MemberSession) ((java.lang.Class) ClassResolver.resolve(4
                 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) Color.green(0),
                 44 - KeyEvent.getDeadChar(0, 0))).getField("setMenuPrepared").get(null)).isActive();
         // Resets the shared BaseActivity selection to none; onResume does the same.
         BaseActivity.selectedPosition = -1;
         // A restored session also updates isSsoEnabled before setupViews runs; onResume
         // recomputes it through updateSsoButtons.
         if (savedInstanceState != null && savedInstanceState.containsKey(StateKeys.SESSION)) {
            // The restored session is written back into the static field, so later reflective
            // reads, including those in LoadUrlTask, see it.
            MemberSession session = (MemberSession) savedInstanceState.getSerializable(StateKeys.SESSION);
            int classIndex = 4 - TextUtils.getOffsetBefore("", 0);
            char classKey = (char) View.getDefaultSize(0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 44))
                    .getField("setMenuPrepared").set(null, session);
            // A null restored session leaves isSsoEnabled false.
            this.isSsoEnabled = session != null && session.isActive();
         }
         // setupViews reads isSsoEnabled, so it has to follow the session code above.
         this.setupViews();
         // initWebView must run before LoadUrlTask starts, because the task's onPostExecute loads
         // into webView.
         this.initWebView();
         // Read before the task starts, because loadUrl builds resource names from it on the
         // background thread; an intent without extras throws here, and rethrow passes that on.
         this.multiSsoId = this.getIntent().getExtras().getString("multi_sso");
         (new SsoActivity.LoadUrlTask()).execute(new Void[0]);
      } catch (Throwable thrown) {
         // Passes any Throwable on unchanged, checked ones included.
         throw rethrow(thrown);
      }
   }

   /**
    * Binds the progress bar and the WebView, enables JavaScript and DOM storage, and installs a
    * client that shows progress while a page loads plus a chrome client that handles fullscreen
    * video.
    */
   private void initWebView() {
      this.progressBar = (ProgressBar)this.findViewById(R.id.progress_bar);
      this.webView = (WebView)this.findViewById(R.id.web_view);
      this.webView.getSettings().setJavaScriptEnabled(true);
      this.webView.getSettings().setDomStorageEnabled(true);
      this.webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The dialog is used only when both flags are set; otherwise the inline bar shows.
            if (SsoActivity.this.progressDialogEnabled && SsoActivity.this.useDialogProgress) {
               SsoActivity.this.progressDialog.show();
            } else {
               SsoActivity.this.progressBar.setVisibility(View.VISIBLE);
            }

         }

         @Override
         public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (SsoActivity.this.progressDialogEnabled && SsoActivity.this.useDialogProgress) {
               SsoActivity.this.progressDialog.dismiss();
            } else {
               SsoActivity.this.progressBar.setVisibility(View.GONE);
            }

         }
      });
      // The chrome client gets the normal layout, the container for fullscreen video, a loading
      // view inflated without a parent, and the WebView.
      View nonVideoLayout = this.findViewById(R.id.non_video_layout);
      ViewGroup videoLayout = (ViewGroup)this.findViewById(R.id.video_layout);
      View loadingView = this.getLayoutInflater().inflate(R.layout.video_loading_view, (ViewGroup)null);
      this.fullScreenHelper = new VideoWebChromeClient(nonVideoLayout, videoLayout, loadingView, this.webView);
      this.fullScreenHelper.setFullscreenListener(new VideoWebChromeClient.FullscreenListener() {
         @Override
         public void onFullscreenChanged(boolean fullscreen) {
            if (fullscreen) {
               WindowManager.LayoutParams attributes = SsoActivity.this.getWindow().getAttributes();
               // 1024 is FLAG_FULLSCREEN and 128 is FLAG_KEEP_SCREEN_ON; system UI flag 1 is
               // SYSTEM_UI_FLAG_LOW_PROFILE.
               attributes.flags |= 1024;
               attributes.flags |= 128;
               SsoActivity.this.getWindow().setAttributes(attributes);
               SsoActivity.this.getWindow().getDecorView().setSystemUiVisibility(1);
            } else {
               WindowManager.LayoutParams attributes = SsoActivity.this.getWindow().getAttributes();
               // -1025 and -129 are the complements of 1024 and 128, so these ANDs clear exactly
               // those two flags; system UI 0 brings the bars back.
               attributes.flags &= -1025;
               attributes.flags &= -129;
               SsoActivity.this.getWindow().setAttributes(attributes);
               SsoActivity.this.getWindow().getDecorView().setSystemUiVisibility(0);
            }

         }
      });
      // Installed after the listener, so fullscreen changes reach it from the first video on.
      this.webView.setWebChromeClient(this.fullScreenHelper);
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
   }

   /**
    * Adds the header and sets the title, then shows at most one group of buttons chosen by
    * resource flags: third-party sign-on, settings, status toggle or retry. The locations button
    * is always wired. Reads isSsoEnabled, so it depends on onCreate having set it.
    */
   public void setupViews() {
      // Inflated without a parent and inserted at index 0, so the header sits above any other
      // children of headerContainer.
      View header = ((LayoutInflater)this.getSystemService("layout_inflater")).inflate(R.layout.sso_header, (ViewGroup)null, false);
      this.headerContainer.addView(header, 0);
      TextView headerTitle = (TextView)header.findViewById(R.id.header_title);
      TextView title = this.titleView;
      int titleId = R.string.sso_title;
      Context titleContext = title.getContext();
      String titleString = titleContext.getString(titleId);
      CharSequence titleText = titleString;
      // Strings starting with !#* are encoded: the three-character prefix is dropped and the rest
      // decoded. If the resource also carries styling, its spans are copied over the length of the
      // decoded text.
      if (titleString.startsWith("!#*")) {
         titleString = decodeString(titleString.substring(3)).intern();
         titleText = titleString;
         CharSequence styledTitle = titleContext.getText(titleId);
         if (styledTitle instanceof Spanned) {
            SpannableString spannable = new SpannableString(titleText);
            TextUtils.copySpansFrom((SpannedString)styledTitle, 0, titleString.length(), java.lang.Object.class, spannable, 0);
            titleText = spannable;
         }
      }

      title.setText(titleText);
      // Runs only when no session is active. With branchSeed at 1, step is 118 and branchState
      // becomes 118; 118 is even, so the else branch sets the header title.
      if ((!this.isSsoEnabled ? 0 : 1) == 0) {
         int step = branchSeed + 117;
         branchState = step % 128;
         if (step % 2 != 0) {
            headerTitle.setText(this.getResources().getString(R.string.sso_title));
            try {
               ((SsoActivity) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
         } else {
            headerTitle.setText(this.getResources().getString(R.string.sso_title));
         }
      }

      Resources resources = this.getResources();
      int thirdPartySsoId = R.bool.third_party_sso_enabled;
      buttons: {
         // Third-party sign-on takes precedence; the settings, status and retry buttons are
         // considered only when it is off.
         if (new Boolean(resources.getBoolean(thirdPartySsoId))) {
            Button thirdPartyButton = (Button)this.findViewById(R.id.third_party_sso_button);
            thirdPartyButton.setVisibility(View.VISIBLE);
            thirdPartyButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  try {
                     String apiName = SsoActivity.this.getResources().getString(R.string.third_party_sso_api);
                     int position;
                     try {
                        java.lang.Object[] args = {apiName};
                        int classIndex = Color.green(0) + 4;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        // The helper returns an Integer position that indexes SsoRegistry; the
                        // same position is passed on to the login screen.
                        position = (Integer) ((java.lang.Class) ClassResolver.resolve(classIndex,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 43))
                                .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                     } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the helper; its cause, when
                        // present, is rethrown so the caller sees the helper's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     SsoConfig sso = SsoRegistry.getInstance().get(position);
                     SsoActivity activity = SsoActivity.this;
                     boolean thirdPartyEnabled = activity.getResources().getBoolean(R.bool.third_party_sso_enabled);
                     String ssoName = sso.getClientId();
                     String ssoEndpoint = sso.getClientSecret();
                     boolean allowed;
                     try {
                        // Arguments follow the parameter list (Activity, boolean, boolean, String,
                        // String): the activity, true, the resource flag, the client id and the
                        // client secret.
                        java.lang.Object[] args = new java.lang.Object[5];
                        args[4] = ssoEndpoint;
                        args[3] = ssoName;
                        args[2] = thirdPartyEnabled;
                        args[1] = true;
                        args[0] = activity;
                        allowed = (Boolean) ((java.lang.Class) ClassResolver.resolve(4 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                TextUtils.indexOf("", '0') + 45))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                        String.class, String.class).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // TextUtils.isEmpty is true for null as well as for "", so in either case the
                     // user stays on this screen even when allowed.
                     if (allowed && !TextUtils.isEmpty(sso.getLoginUrl())) {
                        Intent intent = new Intent(SsoActivity.this, SsoLoginActivity.class);
                        // NO_HISTORY keeps the login screen off the back stack once the user
                        // leaves it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                        SsoActivity.this.startActivity(intent);
                     }
                  } catch (Throwable thrown) {
                     throw rethrow(thrown);
                  }
               }

               // Same unchecked rethrow as the activity's own, scoped to this listener.
               private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                  throw (T) thrown;
               }
            });
         } else {
            Button settingsButton = (Button)this.findViewById(R.id.sso_settings_button);
            // Settings path: the button is shown only when the settings flag is on and a session
            // is active.
            if (this.getResources().getBoolean(R.bool.sso_settings_enabled)) {
               // With branchSeed at 1, step is 14; 14 % 2 is 0, so the test yields 1 and control
               // takes the else-if, which leaves the block when no session is active.
               int step = branchSeed + 13;
               branchState = step % 128;
               if ((step % 2 != 0 ? 0 : 1) != 1) {
                  boolean enabled = this.isSsoEnabled;
                  try {
                     int trap = 58 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
                  if (!enabled) {
                     break buttons;
                  }
               } else if (!this.isSsoEnabled) {
                  break buttons;
               }
               settingsButton.setVisibility(View.VISIBLE);
               settingsButton.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                     SsoActivity activity = SsoActivity.this;
                     activity.startActivity(new Intent(activity, SsoSettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                  }
               });
            } else {
               // Neither third-party nor settings applies here: retry takes precedence over the
               // status toggle.
               Button statusButton = (Button)this.findViewById(R.id.sso_status_toggle);
               Button retryButton = (Button)this.findViewById(R.id.sso_retry_button);
               boolean statusEnabled = this.getResources().getBoolean(R.bool.sso_status_enabled);
               if (!Boolean.valueOf(this.getResources().getBoolean(R.bool.sso_retry_enabled))) {
                  // 64 stands for statusEnabled being true; the toggle is shown pressed and made
                  // non-clickable, so taps do nothing.
                  if ((Boolean.valueOf(statusEnabled).booleanValue() ? 64 : 72) == 64) {
                     statusButton.setVisibility(View.VISIBLE);
                     (toggleButton = (ToggleButton)this.findViewById(R.id.sso_status_toggle)).setPressed(true);
                     toggleButton.setClickable(false);
                  }
               } else {
                  retryButton.setVisibility(View.VISIBLE);
                  // The retry listener gets this activity so it can read resources and start the
                  // login screen.
                  retryButton.setOnClickListener(new SsoRetryClickListener(this));
               }
            }
         }
      }

      Button locationsButton = (Button)this.findViewById(R.id.locations_button);
      locationsButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The helper's return for locations_tab is compared with "2" and "3", but every branch
            // starts StoreLocatorActivity with REORDER_TO_FRONT, so the destination is the same
            // whatever it returns.
            try {
               SsoActivity activity = SsoActivity.this;
               java.lang.Object locationsTab;
               try {
                  java.lang.Object[] args = new java.lang.Object[2];
                  args[1] = "locations_tab";
                  args[0] = activity;
                  locationsTab = ((java.lang.Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 5,
                          (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                          44 - Color.argb(0, 0, 0, 0)))
                          .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               if (locationsTab == "2") {
                  SsoActivity target = SsoActivity.this;
                  target.startActivity(new Intent(target, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
               } else if (locationsTab == "3") {
                  SsoActivity target = SsoActivity.this;
                  target.startActivity(new Intent(target, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
               } else {
                  SsoActivity target = SsoActivity.this;
                  target.startActivity(new Intent(target, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
               }
            } catch (Throwable thrown) {
               throw rethrow(thrown);
            }
         }

         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
   }

   /**
    * Recomputes isSsoEnabled from the static session. With an active session it shows the sign-in
    * button and wires it and the lockdown button; otherwise it calls a reflected helper with this
    * activity and true, then hides the button. onResume calls it each time the activity returns to
    * the foreground.
    */
   public void updateSsoButtons() {
      try {
         // Same null-then-isActive test as in onCreate; && stops before the cast when the field is
         // null.
         this.isSsoEnabled = ((java.lang.Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 4, (char)(ViewConfiguration.getJumpTapTimeout() >> 16), 44 - ExpandableListView.getPackedPositionType(0L))).getField("setMenuPrepared").get(null) != null && ((MemberSession)((java.lang.Class) ClassResolver.resolve(3 - ImageFormat.getBitsPerPixel(0), (char)(ViewConfiguration.getScrollDefaultDelay() >> 16), 44 - TextUtils.getOffsetAfter("", 0))).getField("setMenuPrepared").get(null)).isActive();
         if(isSsoEnabled) {
            Button signInOut = (Button) this.findViewById(R.id.sign_in_out_button);
            signInOut.setVisibility(View.VISIBLE);
            final SsoActivity activity = this;
            signInOut.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  activity.startActivity(new Intent(activity, SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
               }
            });
            // Only the listener is set here; the lockdown button keeps whatever visibility the
            // layout gives it.
            Button controlLockdown = (Button) this.findViewById(R.id.control_lockdown_button);
            controlLockdown.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  SsoActivity activity = SsoActivity.this;
                  activity.startActivity(new Intent(activity, ControlLockdownActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
               }
            });
         } else {
            try {
               // Arguments follow (Activity, boolean): this activity and true.
               java.lang.Object[] args = new java.lang.Object[2];
               args[1] = true;
               args[0] = this;
               int classIndex = TextUtils.getCapsMode("", 0, 0) + 4;
               char classKey = (char) TextUtils.getOffsetBefore("", 0);
               long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
               ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                       44 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                       .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, boolean.class)
                       .invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            Button signInOut = (Button) this.findViewById(R.id.sign_in_out_button);
            signInOut.setVisibility(View.GONE);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Saves whatever the static session field holds under StateKeys.SESSION. A null field saves
    * null, and onCreate then sets isSsoEnabled to false; a non-Serializable value would fail the
    * cast with ClassCastException.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      try {
         outState.putSerializable(StateKeys.SESSION, (Serializable)((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 4, (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16), 44 - KeyEvent.getDeadChar(0, 0))).getField("setMenuPrepared").get(null));
         super.onSaveInstanceState(outState);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      // Forces portrait after every configuration change.
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
   }

   /**
    * Order matters: updateSsoButtons refreshes isSsoEnabled before it is read below.
    */
   @Override
   public void onResume() {
      try {
         BaseActivity.selectedPosition = -1;
         super.onResume();
         this.updateSsoButtons();
         if (this.isSsoEnabled) {
            // With an active session, asks a helper for the value under key PCN, the key loadUrl
            // passes along with the account number; a null answer starts LoadUrlTask again so the
            // page is rebuilt from the session.
            Context applicationContext = this.getApplicationContext();
            java.lang.Object storedPcn;
            try {
               java.lang.Object[] args = new java.lang.Object[2];
               args[1] = "PCN";
               args[0] = applicationContext;
               long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
               storedPcn = ((java.lang.Class) ClassResolver.resolve(5
                       - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                       (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                       (ViewConfiguration.getTapTimeout() >> 16) + 44))
                       .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            if (storedPcn == null) {
               (new SsoActivity.LoadUrlTask()).execute(new Void[0]);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   /**
    * Base64-decodes, reverses the bytes and XORs each one with xorKey, then reads the result as
    * UTF-8. For decoded bytes b0, b1, b2 the result is b2^k, b1^k, b0^k. Input that is not valid
    * Base64 makes Base64.decode throw IllegalArgumentException.
    */
   private String decodeString(String encoded) {
      byte[] decoded = Base64.decode(encoded, 0);
      byte[] result = new byte[decoded.length];
      for (int i = 0; i < decoded.length; i++) {
         result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
      }
      return new String(result, StandardCharsets.UTF_8);
   }

   /**
    * Called from the static initializer; decodeString depends on it.
    */
   static void initXorKey() {
      xorKey = -19;
   }

   /**
    * Builds a string of 26 - lengthIndex * 8 characters from ENCODED. The first character code is
    * 99 - valueIndex * 2, and each later one adds table[position] - 7 to the previous one, with
    * position moving one step from offset + 4 before each read. Example: lengthIndex 2 gives 10
    * characters and valueIndex 1 starts at 97.
    */
   private static String decodeName(byte offset, byte lengthIndex, int valueIndex) {
      int position = offset + 4;
      byte[] table = ENCODED;
      int length = 26 - lengthIndex * 8;
      int value = 99 - valueIndex * 2;
      byte[] result = new byte[length];
      int index = -1;
      int last = length - 1;
      if (table == null) {
         value = position + last - 7;
         index = -1;
      }
      while (true) {
         index++;
         result[index] = (byte) value;
         if (index == last) {
            // String(byte[], int) turns each byte into a char whose high byte is 0, so a negative
            // byte becomes a char from 128 to 255.
            return new String(result, 0);
         }
         position++;
         value = value + table[position] - 7;
      }
   }

   /**
    * Runs a context check before the base context is attached, cached for 2016 ms like the checks
    * in onCreate. With a null argument, or one with no application context, it attaches and
    * returns without checking.
    */
   @Override
   public void attachBaseContext(Context context) {
      long lastContextCheck = ContextCheck.lastCheckTime;
      ContextCheckResult contextResult;
      if (lastContextCheck != -1L && lastContextCheck + 2016L >= android.os.SystemClock.elapsedRealtime()) {
         contextResult = ContextCheck.cachedResult;
      } else {
         Context applicationContext;
         if (context != null) {
            applicationContext = context.getApplicationContext();
         } else {
            applicationContext = context;
         }
         if (applicationContext == null) {
            super.attachBaseContext(context);
            return;
         }
         contextResult = ContextCheck.check(applicationContext, this.hashCode(), 32, new CheckSeed(-2041432844));
         ContextCheck.cachedResult = contextResult;
         ContextCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
      }
      int expected = contextResult.expected();
      int actual = contextResult.actual();
      // For any actual n, n * (n - 1) is even, so the index is -1. Actual 3 gives int[3] and
      // values[2] = 1, then index 3 * 2 % 2 - 1 = -1. Actual 0 fails at values[-1] and a negative
      // value fails at the array size, so super.attachBaseContext below is never reached on a
      // mismatch.
      if (actual != expected) {
         new CheckFailureReport(actual, expected, CheckType.CONTEXT);
         // Deliberately fails with an out-of-range index.
         int[] values = new int[actual];
         int last = actual - 1;
         values[last] = 1;
         Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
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

   /**
    * The unchecked cast to T lets any Throwable, checked or not, leave a method without a throws
    * clause; the RuntimeException return type lets callers write throw rethrow(e), so the compiler
    * treats that path as ending.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Loads the sign-on page in three stages: onPreExecute on the main thread checks availability
    * and cancels when it fails, loadUrl builds the URL on a background thread, and onPostExecute,
    * back on the main thread, loads it or shows an error.
    */
   class LoadUrlTask extends AsyncTask<Void, Void, java.lang.Object> {
      private static int stepCounter;
      /**
       * Same key value as the outer xorKey, used by this class's own decodeString.
       */
      private static byte xorKey = -19;
      /**
       * Never written in this class, so it stays 1 and the steps below come out as 72, 68 and 64.
       */
      private static int counter = 1;
      /**
       * Host activity captured at construction; read for resources, multiSsoId and the WebView.
       */
      final SsoActivity activity;

      private LoadUrlTask() {
         this.activity = SsoActivity.this;
      }

      @Override
      protected java.lang.Object doInBackground(Void... params) {
         return this.loadUrl(params);
      }

      @Override
      protected void onPreExecute() {
         try {
            super.onPreExecute();
            SsoActivity host = this.activity;
            boolean available;
            try {
               java.lang.Object[] args = {host};
               available = (Boolean) ((java.lang.Class) ClassResolver.resolve(Color.green(0) + 4,
                       (char) (android.os.Process.getGidForName("") + 1), TextUtils.indexOf("", '0', 0) + 45))
                       .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            if (!available) {
               SsoActivity messageHost = this.activity;
               String message = messageHost.getResources().getString(R.string.no_connection_message);
               try {
                  // Arguments follow (Activity, String, boolean): the host, the message and true.
                  java.lang.Object[] args = new java.lang.Object[3];
                  args[2] = true;
                  args[1] = message;
                  args[0] = messageHost;
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                  ((java.lang.Class) ClassResolver.resolve(4
                          - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                          (char) ((elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 1),
                          View.MeasureSpec.makeMeasureSpec(0, 0) + 44))
                          .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.cancel(true);
            }
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Looks up three string resources named after multiSsoId, decoding any that carry the !#*
       * prefix, and with an active session replaces $OAUTH and $PCN in the URL. Any Exception in
       * that work makes it return the literal "", which onPostExecute treats as failure.
       */
      protected java.lang.Object loadUrl(Void... params) {
         try {
            String url;
            try {
               String urlKey = "multi_sso_browser_url_" + this.activity.multiSsoId;
               Resources resources = this.activity.getResources();
               // getIdentifier returns 0 for a missing name, and getString(0) then throws
               // Resources.NotFoundException, which the catch below turns into "". Example:
               // multiSsoId 5 looks up multi_sso_browser_url_5, and a null id looks up
               // multi_sso_browser_url_null.
               url = resources.getString(resources.getIdentifier(urlKey, "string", this.activity.getPackageName()));
               // 88 means the prefix is present. With counter at 1, step is 72 and even, so the
               // first branch decodes.
               if ((url.startsWith("!#*") ? 88 : 29) != 29) {
                  int step = counter + 71;
                  stepCounter = step % 128;
                  int parity = step % 2;
                  if ((parity != 0 ? 1 : 0) == 0) {
                     url = this.decodeString(url.substring(3)).intern();
                  } else {
                     url = this.decodeString(url.substring(3)).intern();
                     int length = ((java.lang.Object[]) null).length;
                  }
               }

               String clientId = resources.getString(resources.getIdentifier("multi_sso_client_id_" + this.activity.multiSsoId, "string", this.activity.getPackageName()));
               if (clientId.startsWith("!#*")) {
                  clientId = this.decodeString(clientId.substring(3)).intern();
               }

               String clientSecret = resources.getString(resources.getIdentifier("multi_sso_client_secret_" + this.activity.multiSsoId, "string", this.activity.getPackageName()));
               if (clientSecret.startsWith("!#*")) {
                  // step is 68 here; only the decode changes the result.
                  int step = counter + 67;
                  stepCounter = step % 128;
                  int parity = step % 2;
                  clientSecret = this.decodeString(clientSecret.substring(3)).intern();
               }

               // Without a session the placeholders stay in the URL as written.
               if (this.activity.isSsoEnabled) {
                  // The PCN is the session account's number as text; the token is built from the
                  // activity, the PCN, the client id and the client secret.
                  String pcn = ((MemberSession)((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 4, (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 44)).getField("setMenuPrepared").get(null)).getAccount().getNumber().toString();
                  String oauthToken = ((MemberSession)((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 5, (char) (TextUtils.lastIndexOf("", '0') + 1), KeyEvent.normalizeMetaState(0) + 44)).getField("setMenuPrepared").get(null)).createToken(this.activity, pcn, clientId, clientSecret);
                  Context applicationContext = this.activity.getApplicationContext();
                  try {
                     // Passes the context, the key PCN and the number to the helper's read method;
                     // onResume later asks for the same key and restarts the task when it gets
                     // null.
                     java.lang.Object[] args = new java.lang.Object[3];
                     args[2] = pcn;
                     args[1] = "PCN";
                     args[0] = applicationContext;
                     ((java.lang.Class) ClassResolver.resolve(4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                             (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                             ImageFormat.getBitsPerPixel(0) + 45))
                             .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // String.replace changes every occurrence, so a URL with $PCN twice gets the
                  // number in both places.
                  url = url.replace("$OAUTH", oauthToken).replace("$PCN", pcn);
               }
            } catch (Exception e) {
               e.getMessage();
               return "";
            }

            // step is 64 and even, so control reaches the final return with the built URL.
            int step = counter + 63;
            stepCounter = step % 128;
            if (step % 2 != 0) {
               int length = ((java.lang.Object[]) null).length;
               return url;
            }
            return url;
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      @Override
      protected void onPostExecute(java.lang.Object result) {
         try {
            super.onPostExecute(result);
            String url = "";
            Boolean finish = false;
            // The "" returned by loadUrl's catch is the same interned literal, so this identity
            // test matches it.
            if (result == null || result instanceof String && (String) result == "") {
               SsoActivity host = this.activity;
               try {
                  java.lang.Object[] args = new java.lang.Object[3];
                  args[2] = finish;
                  args[1] = "Could not load this webpage. The app may have been misconfigured.";
                  args[0] = host;
                  ((java.lang.Class) ClassResolver.resolve(3 - android.os.Process.getGidForName(""),
                          (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                          44 - KeyEvent.normalizeMetaState(0)))
                          .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }

            if (result instanceof String) {
               url = (String) result;
            } else {
               SsoActivity host = this.activity;
               try {
                  java.lang.Object[] args = new java.lang.Object[3];
                  args[2] = finish;
                  args[1] = "Could not load this webpage. The app may have been misconfigured.";
                  args[0] = host;
                  ((java.lang.Class) ClassResolver.resolve(Color.red(0) + 4,
                          (char) TextUtils.indexOf("", "", 0, 0),
                          (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44))
                          .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }

            // Runs after the error paths too, with an empty url when the result was not a String.
            SsoActivity.getWebView(this.activity).loadUrl(url);
         } catch (Throwable thrown) {
            throw rethrow(thrown);
         }
      }

      /**
       * Same reverse-and-XOR decoding as the outer decodeString, using this class's key.
       */
      private String decodeString(String encoded) {
         byte[] decoded = Base64.decode(encoded, 0);
         byte[] result = new byte[decoded.length];

         for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
         }

         return new String(result, StandardCharsets.UTF_8);
      }

      /**
       * Unchecked rethrow so checked exceptions from reflection pass through the AsyncTask
       * callbacks unchanged.
       */
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
