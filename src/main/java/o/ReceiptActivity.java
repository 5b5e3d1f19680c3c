/*
 * Shows a receipt screen with a QR code for a stored token, and lets the user fetch the
 * transaction receipt from a server. onCreate first runs two cached integrity checks, which
 * attachBaseContext complements with a third. It then builds a request handler that calls back
 * into this activity, binds and sizes the views, applies fonts through reflectively resolved
 * helper classes and renders the QR code. Tapping the help text sends a query through the handler.
 * The reply comes back through onResponse to handleReceipt, which shows a bottom sheet with the
 * token cut from the receipt text, or an error alert. The progress dialog in the dialog field is
 * shared between sendQuery, handleReceipt and onResult.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ScanSession;

public class ReceiptActivity extends BaseStoreActivity
    implements View.OnClickListener, ResponseCallback
{
  /**
   * Byte table that decodeString reads from; it is only ever read.
   */
  public static final byte[] encodedBytes = { 71, -127, -20, -92, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6 };
  public static final int CODE_LIMIT;

  int screenWidth;
  int screenHeight;
  ImageView logoImage;
  TextView titleText;
  ImageView actionIcon;
  private ImageView qrImage;
  private TextView tokenText;
  private RelativeLayout headerLayout;
  RelativeLayout containerLayout;
  private RelativeLayout footerLayout;
  private TextView helpText;
  private TextView label1;
  private TextView label2;
  private TextView label3;
  private RelativeLayout dialogContainer;
  private TextView dialogTitle;
  private ImageView dialogIcon;
  private TextView dialogMessage;
  private TextView dialogToken;
  private TextView dialogFooter;
  private Button dialogClose;
  private BottomSheetDialog sheet;

  Dialog dialog;
  PreferencesStore preferences;
  Receipt receipt;
  /**
   * Request object built reflectively in onCreate; sendQuery calls its read(JSONObject) method,
   * and replies arrive through this activity's ResponseCallback methods.
   */
  private java.lang.Object handler;
  /**
   * Derived in layoutViews from screenWidth and screenHeight, and used later by showReceipt for
   * the sheet title's margins, so layoutViews must run before any receipt is shown.
   */
  private int marginHorizontal;
  private int marginVertical;
  private int qrWidth;
  private int qrHeight;

  static
  {
    CODE_LIMIT = 48;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    try
    {
      // The cache is reused when it was filled at most 1935 ms ago. For example, with a timestamp
      // of 10000 it is reused up to an elapsedRealtime of 11935 and reloaded at 11936. -1 means it
      // was never filled.
      long sessionTimestamp = SessionCache.timestamp;
      // Integrity check against the cached or freshly loaded session config
      sessionCheck:
      {
        ConfigState sessionConfig;
        if ((sessionTimestamp != -1L) && (sessionTimestamp + 1935L >= SystemClock.elapsedRealtime()))
        {
          sessionConfig = SessionCache.cachedConfig;
        }
        else
        {
          Context baseContext = getBaseContext();
          // When the activity has no base context yet, a context is fetched from a class and
          // static method whose names decodeString rebuilds from encodedBytes.
          if (baseContext == null)
          {
            byte classKey = (byte)(-encodedBytes[8]);
            java.lang.Class<?> contextHolder = java.lang.Class.forName(decodeString(classKey, classKey, classKey));
            byte methodKey = (byte)(encodedBytes[8] + 1);
            baseContext = (Context)contextHolder.getMethod(decodeString(methodKey, methodKey, methodKey)).invoke(null, (java.lang.Object[])null);
          }
          if (baseContext != null)
            baseContext = baseContext.getApplicationContext();
          // With no context at all the session check is skipped entirely and onCreate carries on.
          if (baseContext == null)
            break sessionCheck;
          sessionConfig = SessionCache.load(baseContext, hashCode());
          SessionCache.cachedConfig = sessionConfig;
          SessionCache.timestamp = SystemClock.elapsedRealtime();
        }
        int expected = sessionConfig.expectedValue();
        int actual = sessionConfig.actualValue();
        if (actual != expected)
        {
          new ConfigMismatchException(actual, expected, ConfigError.SESSION);
          // A mismatch aborts onCreate with a RuntimeException carrying the actual value; the
          // outer catch passes it on unchanged.
          throw new RuntimeException(String.valueOf(actual));
        }
      }
      long stateTimestamp = StateCache.timestamp;
      // Integrity check against the cached or freshly loaded state config
      stateCheck:
      {
        StateConfig stateConfig;
        // Same scheme as the session check above, with a 1904 ms reuse window and an extra
        // argument of 4 passed to the loader.
        if ((stateTimestamp != -1L) && (stateTimestamp + 1904L >= SystemClock.elapsedRealtime()))
        {
          stateConfig = StateCache.cachedState;
        }
        else
        {
          Context baseContext = getBaseContext();
          if (baseContext == null)
          {
            byte classKey = (byte)(-encodedBytes[8]);
            java.lang.Class<?> contextHolder = java.lang.Class.forName(decodeString(classKey, classKey, classKey));
            byte methodKey = (byte)(encodedBytes[8] + 1);
            baseContext = (Context)contextHolder.getMethod(decodeString(methodKey, methodKey, methodKey)).invoke(null, (java.lang.Object[])null);
          }
          if (baseContext != null)
            baseContext = baseContext.getApplicationContext();
          if (baseContext == null)
            break stateCheck;
          stateConfig = StateCache.load(baseContext, hashCode(), 4);
          StateCache.cachedState = stateConfig;
          StateCache.timestamp = SystemClock.elapsedRealtime();
        }
        int expected = stateConfig.expectedValue();
        int actual = stateConfig.actualValue();
        if (actual != expected)
        {
          List<String> details = new ArrayList<>();
          details.add(stateConfig.primaryDetail());
          details.add(stateConfig.secondaryDetail());
          new ConfigMismatchException(actual, expected, ConfigError.STATE, details);
          throw new RuntimeException(String.valueOf(actual));
        }
      }
      // The theme must be set before super.onCreate and setContentView so that it applies to the
      // inflated layout.
      setTheme(R.style.Theme);
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_receipt);
      // Restores the ScanSession that onSaveInstanceState stored, writing it back into the same
      // static field that method reads.
      if ((savedInstanceState != null) && (savedInstanceState.containsKey(SavedStateKeys.SCAN_STATE)))
      {
        ScanSession savedData = (ScanSession)savedInstanceState.getSerializable(SavedStateKeys.SCAN_STATE);
        ((java.lang.Class)ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, (char)(MotionEvent.axisFromString("") + 1), ExpandableListView.getPackedPositionChild(0L) + 45)).getField("setMenuPrepared").set(null, savedData);
      }
      this.preferences = new PreferencesStore(this);
      // Screen size comes from stored preferences rather than from the display; layoutViews scales
      // every margin and size from these two values.
      this.screenWidth = this.preferences.getInt("ScreenWidth");
      this.screenHeight = this.preferences.getInt("ScreenHeight");
      // The class's simple name is passed as the third constructor argument of the request
      // handler.
      String simpleName = getClass().getSimpleName();
      java.lang.Object requestHandler;
      try
      {
        // The activity is passed both as the Context and as the ResponseCallback, so request
        // results arrive in onResponse and onResult.
        java.lang.Object[] args = { this, this, simpleName };
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        requestHandler = ((java.lang.Class)ClassResolver.resolve(length, (char)(23417 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), 37 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(args);
      }
      catch (Throwable e)
      {
        // Unwraps the reflective call's wrapper, so callers see the exception the target threw. A
        // throwable without a cause is rethrown as it is.
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
      this.handler = requestHandler;
      // Order matters: layoutViews, initStrings and generateQrCode all use the view fields that
      // bindViews fills.
      bindViews();
      layoutViews();
      initStrings();
      try
      {
        generateQrCode();
      }
      catch (WriterException localRetryException)
      {
        // A QR encoding failure is only printed; the screen still opens, with the QR image left as
        // it was.
        localRetryException.printStackTrace();
      }
    }
    catch (Throwable thrown)
    {
      // rethrow passes checked throwables through without wrapping them, so the original exception
      // reaches the framework.
      throw rethrow(thrown);
    }
  }

  /**
   * Looks up every view of the main layout and makes this activity the click listener for the
   * action icon and the help text; those two ids are the ones onClick dispatches on.
   */
  private void bindViews()
  {
    this.containerLayout = findViewById(R.id.container);
    this.logoImage = findViewById(R.id.logo);
    this.titleText = findViewById(R.id.title);
    this.actionIcon = findViewById(R.id.action_icon);
    this.headerLayout = findViewById(R.id.header);
    this.qrImage = findViewById(R.id.qr_image);
    this.footerLayout = findViewById(R.id.footer);
    this.tokenText = findViewById(R.id.token_text);
    this.label1 = findViewById(R.id.label1);
    this.label2 = findViewById(R.id.label2);
    this.helpText = findViewById(R.id.help_text);
    this.label3 = findViewById(R.id.label3);
    this.actionIcon.setOnClickListener(this);
    this.helpText.setOnClickListener(this);
  }

  /**
   * Sizes the header from the stored screen size. For a 1080x1920 screen: header height
   * (int)(1920*0.0899)=172, icon margins (int)(1080*0.037)=39, icon side (int)(1080*0.0864)=93,
   * marginHorizontal 16 and marginVertical 17. The casts require both views to sit inside a
   * LinearLayout, otherwise a ClassCastException is thrown.
   */
  private void layoutViews()
  {
    int i = (int)(this.screenHeight * 0.0899D);
    int j = (int)(this.screenWidth * 0.037D);
    int k = (int)(this.screenWidth * 0.0864D);
    this.marginHorizontal = ((int)(this.screenWidth * 0.0153D));
    this.marginVertical = ((int)(this.screenHeight * 0.0089D));
    LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.containerLayout.getLayoutParams();
    localLayoutParams.height = i;
    this.containerLayout.setLayoutParams(localLayoutParams);
    localLayoutParams = (LinearLayout.LayoutParams)this.actionIcon.getLayoutParams();
    localLayoutParams.setMargins(j, 0, j, 0);
    localLayoutParams.width = k;
    localLayoutParams.height = k;
    this.actionIcon.setLayoutParams(localLayoutParams);
    this.titleText.setText(getString(R.string.title));
    // The logo is hidden and the action icon shown, so the header displays the title next to the
    // tappable icon.
    this.logoImage.setVisibility(View.GONE);
    this.actionIcon.setVisibility(View.VISIBLE);
  }

  /**
   * Encodes the stored "qrtoken" string as a square QR code and shows it, with the same string as
   * text below. The side is the qr_size dimension when that resource is non-zero. Otherwise it is
   * three quarters of the smaller display side: on a 1080x1920 display, x becomes 1080 and the
   * side 1080*3/4=810 pixels.
   */
  private void generateQrCode() throws WriterException
  {
    String qrToken = this.preferences.getString("qrtoken");
    Display localDisplay = ((WindowManager)getSystemService("window")).getDefaultDisplay();
    Point localPoint = new Point();
    localDisplay.getSize(localPoint);
    int x = localPoint.x;
    int y = localPoint.y;
    if (x >= y)
      x = y;
    this.tokenText.setText(qrToken);
    Map<EncodeHintType, java.lang.Object> localMap = new EnumMap<>(EncodeHintType.class);
    // A margin hint of 1 keeps the quiet zone around the code to one module, instead of the
    // writer's wider default.
    localMap.put(EncodeHintType.MARGIN, Integer.valueOf(1));
    QRCodeWriter localQrEncoder = new QRCodeWriter();
    if (getResources().getDimension(R.dimen.qr_size) != 0.0F)
    {
      this.qrWidth = getResources().getDimensionPixelSize(R.dimen.qr_size);
      this.qrHeight = getResources().getDimensionPixelSize(R.dimen.qr_size);
    }
    else
    {
      this.qrWidth = this.qrHeight = (x * 3 / 4);
    }
    BitMatrix localQrMatrix = localQrEncoder.encode(qrToken, BarcodeFormat.QR_CODE, this.qrWidth, this.qrHeight, localMap);
    // Only a produced matrix turns the image visible; if encode throws, the WriterException goes
    // to onCreate's catch.
    if (localQrMatrix != null)
    {
      Bitmap localBitmap = new BarcodeEncoder().createBitmap(localQrMatrix);
      this.qrImage.setImageBitmap(localBitmap);
      this.qrImage.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Applies two typefaces. A String read from one static field is passed with the title and help
   * views, and another with the three labels and the token text. Each goes to a static
   * write(Context, String, View[]) method of a reflectively resolved class.
   */
  private void initStrings()
  {
    try
    {
      // The boolean resource lets a configuration widen the title horizontally by 20%.
      if (getResources().getBoolean(R.bool.scale_title))
        this.titleText.setTextScaleX(1.2F);
      int length = Color.rgb(0, 0, 0) + 16777220;
      char key = (char)((ViewConfiguration.getWindowTouchSlop() >> 8) + 6452);
      float minVolume = AudioTrack.getMinVolume();
      java.lang.Object titleFont = ((java.lang.Class)ClassResolver.resolve(length, key, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40)).getField("write").get(null);
      View[] titleViews = { this.titleText, this.helpText };
      try
      {
        java.lang.Object[] args = { this, titleFont, titleViews };
        int resolverLength = KeyEvent.keyCodeFromString("") + 4;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        ((java.lang.Class)ClassResolver.resolve(resolverLength, (char)(6453 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40)).getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
      float scrollFriction = ViewConfiguration.getScrollFriction();
      java.lang.Object textFont = ((java.lang.Class)ClassResolver.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3, (char)(6451 - TextUtils.lastIndexOf("", '0')), 40 - KeyEvent.keyCodeFromString(""))).getField("RemoteActionCompatParcelizer").get(null);
      View[] textViews = { this.label1, this.label2, this.label3, this.tokenText };
      try
      {
        java.lang.Object[] args = { this, textFont, textViews };
        int resolverLength = TextUtils.indexOf("", '0') + 5;
        float pointLength = PointF.length(0.0F, 0.0F);
        ((java.lang.Class)ClassResolver.resolve(resolverLength, (char)(6452 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), 88 - android.text.AndroidCharacter.getMirror('0'))).getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
        return;
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores a ScanSession-typed value, read from a static field, under SCAN_STATE, so that onCreate
   * can put it back after the activity is recreated.
   */
  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    try
    {
      super.onSaveInstanceState(outState);
      String key = SavedStateKeys.SCAN_STATE;
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int length = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
      char classKey = (char)ExpandableListView.getPackedPositionType(0L);
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      outState.putSerializable(key, (Serializable)((java.lang.Class)ClassResolver.resolve(length, classKey, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44)).getField("setMenuPrepared").get(null));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onBackPressed()
  {
    try
    {
      // After the normal back handling, the activity is passed to a static write(Activity) helper;
      // onClick calls a helper with the same signature for the action icon.
      super.onBackPressed();
      try
      {
        java.lang.Object[] args = { this };
        ((java.lang.Class)ClassResolver.resolve(Color.green(0) + 4, (char)((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6452), 40 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("write", Activity.class).invoke(null, args);
        return;
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  /**
   * Shows the receipt result in a bottom sheet. The sheet holds the extracted token and styled
   * title, message, token, footer and close views, and all of its view fields are replaced on each
   * call.
   */
  private void showReceipt(String tokenValue)
  {
    try
    {
      View dialogView = ((LayoutInflater)getApplicationContext().getSystemService("layout_inflater")).inflate(R.layout.dialog_receipt, null, false);
      (this.sheet = new BottomSheetDialog(this)).setContentView(dialogView);
      ((View)dialogView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
      this.dialogContainer = (RelativeLayout)dialogView.findViewById(R.id.dialog_container);
      this.dialogTitle = (TextView)dialogView.findViewById(R.id.dialog_title);
      this.dialogIcon = (ImageView)dialogView.findViewById(R.id.dialog_icon);
      this.dialogMessage = (TextView)dialogView.findViewById(R.id.dialog_message);
      this.dialogToken = (TextView)dialogView.findViewById(R.id.dialog_token);
      this.dialogFooter = (TextView)dialogView.findViewById(R.id.dialog_footer);
      this.dialogClose = (Button)dialogView.findViewById(R.id.dialog_close);
      int height = this.screenHeight;
      BottomSheetBehavior.from((View)dialogView.getParent()).setPeekHeight(height * 550 * 90);
      this.dialogToken.setText(tokenValue);
      RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams)this.dialogTitle.getLayoutParams();
      // The title gets twice the horizontal and three times the vertical margin computed in
      // layoutViews, so it relies on layoutViews having run.
      int sideMargin = this.marginHorizontal * 2;
      titleParams.setMargins(sideMargin, this.marginVertical * 3, sideMargin, 0);
      this.dialogTitle.setLayoutParams(titleParams);
      this.dialogClose.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          ReceiptActivity.this.sheet.dismiss();
        }
      });
      float pointLength = PointF.length(0.0F, 0.0F);
      float complexToFloat = TypedValue.complexToFloat(0);
      java.lang.Object titleFont = ((java.lang.Class)ClassResolver.resolve(4 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (char)((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6452), Color.blue(0) + 40)).getField("write").get(null);
      // The first typeface goes on the title, message, token and close button, and the second on
      // the footer alone, the same split initStrings uses on the main screen.
      View[] titleViews = { this.dialogTitle, this.dialogMessage, this.dialogToken, this.dialogClose };
      try
      {
        java.lang.Object[] args = { this, titleFont, titleViews };
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char classKey = (char)(Color.red(0) + 6452);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        ((java.lang.Class)ClassResolver.resolve(length, classKey, 40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      java.lang.Object textFont = ((java.lang.Class)ClassResolver.resolve(5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char)(6453 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), (ViewConfiguration.getEdgeSlop() >> 16) + 40)).getField("RemoteActionCompatParcelizer").get(null);
      View[] textViews = { this.dialogFooter };
      try
      {
        java.lang.Object[] args = { this, textFont, textViews };
        float footerLength = PointF.length(0.0F, 0.0F);
        ((java.lang.Class)ClassResolver.resolve(4 - (footerLength > 0.0F ? 1 : footerLength == 0.0F ? 0 : -1), (char)(6452 - View.combineMeasuredStates(0, 0)), 40 - TextUtils.getTrimmedLength(""))).getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
      // Not cancelable, so back presses and taps outside leave the sheet open and only the close
      // button dismisses it.
      this.sheet.setCancelable(false);
      this.sheet.show();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public void onClick(View view)
  {
    try
    {
      // Only the two views registered in bindViews reach here; any other id falls through and does
      // nothing.
      int i = view.getId();
      if (i == R.id.action_icon)
      {
        try
        {
          java.lang.Object[] args = { this };
          ((java.lang.Class)ClassResolver.resolve(4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)(6451 - (byte)KeyEvent.getModifierMetaStateMask()), KeyEvent.normalizeMetaState(0) + 40)).getMethod("write", Activity.class).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
            throw cause;
          throw e;
        }
      }
      else if (i == R.id.help_text)
        sendQuery();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Checks connectivity through a reflective static Boolean method first; offline, only a short
   * toast is shown and no request is made.
   */
  private void sendQuery()
  {
    try
    {
      boolean connected;
      try
      {
        java.lang.Object[] args = { this };
        connected = (Boolean)((java.lang.Class)ClassResolver.resolve(android.text.AndroidCharacter.getMirror('0') - 44, (char)(View.resolveSize(0, 0) + 6452), TextUtils.indexOf("", '0', 0) + 41)).getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
      if (connected)
      {
        // The progress dialog is shown before the request and is dismissed when handleReceipt or
        // onResult runs.
        showDialog();
        JSONObject localJSONObject = new JSONObject();
        JSONObject queryObject = new JSONObject();
        try
        {
          // Builds a body of the form {"Query":{"SessionID":…,"Token":…}} from stored preferences.
          // A JSONException is only printed, and the request is still sent with whatever was
          // added.
          queryObject.put("SessionID", this.preferences.getString("sessionid"));
          queryObject.put("Token", this.preferences.getString("token"));
          localJSONObject.put("Query", queryObject);
        }
        catch (JSONException localJSONException)
        {
          localJSONException.printStackTrace();
        }
        java.lang.Object requestHandler = this.handler;
        try
        {
          java.lang.Object[] args = { localJSONObject };
          int length = 4 - Gravity.getAbsoluteGravity(0, 0);
          char classKey = (char)(Gravity.getAbsoluteGravity(0, 0) + 23416);
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          ((Boolean)((java.lang.Class)ClassResolver.resolve(length, classKey, 37 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getMethod("read", JSONObject.class).invoke(requestHandler, args)).booleanValue();
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
            throw cause;
          throw e;
        }
      }
      else
      {
        Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Obtains a Dialog from a reflective static factory that takes a Context. The result is stored
   * even when null, which dismissDialog tolerates, and it is shown only while the activity is not
   * destroyed, so a late call does not show it on a dead window.
   */
  private void showDialog()
  {
    try
    {
      Dialog progressDialog;
      try
      {
        java.lang.Object[] args = { this };
        int length = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        progressDialog = (Dialog)((java.lang.Class)ClassResolver.resolve(length, (char)((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), View.combineMeasuredStates(0, 0) + 44)).getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
      this.dialog = progressDialog;
      if ((progressDialog != null) && (!isDestroyed()))
        this.dialog.show();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  private void dismissDialog()
  {
    // Safe to call repeatedly: a null or already hidden dialog is left alone, which matters
    // because handleReceipt calls it more than once on some paths.
    Dialog currentDialog = this.dialog;
    if ((currentDialog != null) && (currentDialog.isShowing()))
      this.dialog.dismiss();
  }

  @Override
  public <T> void onResponse(T response, String tag)
  {
    // Only the receipt tag is handled and other tags are ignored. A null tag makes the String
    // switch throw NullPointerException.
    switch (tag)
    {
    case "GetTransactionReceipt_tag":
      handleReceipt(response.toString());
      break;
    }
  }

  /**
   * Closes the progress dialog and passes the response text to a static write(Activity, String,
   * boolean) helper with true, the same call handleReceipt uses to report errors.
   */
  @Override
  public void onResult(java.lang.Object response, String tag)
  {
    try
    {
      dismissDialog();
      String rawReceipt = response.toString();
      try
      {
        java.lang.Object[] args = { this, rawReceipt, true };
        ((java.lang.Class)ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 5, (char)(ViewConfiguration.getScrollDefaultDelay() >> 16), 44 - TextUtils.indexOf("", "", 0))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
        return;
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Parses the server reply. Success needs an Error object whose ID reads as 0 (optInt also yields
   * 0 when ID is absent), plus a TransactionReceipt with non-null receipt text. Otherwise the
   * Error's Message is shown, or the generic error string when there is no Error object or the
   * reply is empty.
   */
  private void handleReceipt(String response)
  {
    try
    {
      boolean empty = TextUtils.isEmpty(response);
      // Passed as the boolean argument of each error alert call; it is always true here.
      Boolean alertFlag = true;
      if (!empty)
      {
        JSONObject responseObj;
        try
        {
          responseObj = new JSONObject(response);
        }
        catch (JSONException e)
        {
          e.printStackTrace();
          // Unparsable JSON is read as a reply without an Error object: the generic message shows.
          responseObj = new JSONObject();
        }
        if (responseObj != null)
        {
          JSONObject errorObj = responseObj.optJSONObject("Error");
          JSONObject receiptObj = responseObj.optJSONObject("TransactionReceipt");
          // receipt is reset to null when the reply has no TransactionReceipt, so a stale receipt
          // from an earlier call never satisfies the check below.
          this.receipt = receiptObj != null ? new Gson().fromJson(receiptObj.toString(), Receipt.class) : null;
          if ((errorObj != null) && (errorObj.optInt("ID") == 0) && (this.receipt != null) && (this.receipt.getReceipt() != null))
          {
            // Every line-break form, CRLF, LFCR, CR or LF, becomes an HTML break, so the receipt
            // is one line before the marker is searched.
            String receiptText = this.receipt.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
            // The token is the 11 characters right after the 9-character "FUEL SALE" marker,
            // trimmed, and empty without the marker. Text shorter than that after the marker
            // throws StringIndexOutOfBoundsException, which propagates out of this method.
            int tokenPos = receiptText.indexOf("FUEL SALE");
            showReceipt(tokenPos < 0 ? "" : receiptText.substring(tokenPos + 9, tokenPos + 20).trim());
          }
          else
          {
            dismissDialog();
            if (errorObj != null)
            {
              String message = errorObj.optString("Message");
              try
              {
                java.lang.Object[] args = { this, message, alertFlag };
                ((java.lang.Class)ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 4, (char)(android.os.Process.myPid() >> 22), (ViewConfiguration.getPressedStateDuration() >> 16) + 44)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
              }
              catch (Throwable e)
              {
                Throwable cause = e.getCause();
                if (cause != null)
                  throw cause;
                throw e;
              }
            }
            else
            {
              String message = getResources().getString(R.string.error_generic);
              try
              {
                java.lang.Object[] args = { this, message, alertFlag };
                ((java.lang.Class)ClassResolver.resolve(TextUtils.indexOf("", '0') + 5, (char)Color.alpha(0), ExpandableListView.getPackedPositionGroup(0L) + 44)).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
              }
              catch (Throwable e)
              {
                Throwable cause = e.getCause();
                if (cause != null)
                  throw cause;
                throw e;
              }
            }
          }
        }
      }
      else
      {
        String message = getResources().getString(R.string.error_generic);
        try
        {
          java.lang.Object[] args = { this, message, alertFlag };
          int length = TextUtils.getCapsMode("", 0, 0) + 4;
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          ((java.lang.Class)ClassResolver.resolve(length, (char)(convertQuartSecToDecDegrees > 0.0D ? 1 : convertQuartSecToDecDegrees == 0.0D ? 0 : -1), 43 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
            throw cause;
          throw e;
        }
      }
      // Runs on every path that does not throw, including after the sheet is shown, so the
      // progress dialog never stays over the result.
      dismissDialog();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Rebuilds a string from encodedBytes. The length is lengthKey*8+18 and reading starts at index
   * 29-offsetKey*25. The first byte is 99-2*valueKey, and each following byte is the previous one
   * minus the current table byte minus 7, with the index moving forward by one. The keys must keep
   * every index read inside the table, or an ArrayIndexOutOfBoundsException is thrown.
   */
  private static String decodeString(byte lengthKey, int offsetKey, byte valueKey)
  {
    byte[] source = encodedBytes;
    int value = 99 - valueKey * 2;
    int length = lengthKey * 8 + 18;
    int index = 29 - offsetKey * 25;
    byte[] decoded = new byte[length];
    decode:
    {
      int delta;
      int count;
      if (source == null)
      {
        delta = value;
        count = 0;
        value = index;
      }
      else
      {
        int position = 0;
        count = position + 1;
        decoded[position] = (byte)value;
        if (count == length)
          break decode;
        delta = source[index];
      }
      while (true)
      {
        index++;
        value = value + -delta - 7;
        int position = count;
        count = position + 1;
        decoded[position] = (byte)value;
        if (count == length)
          break;
        delta = source[index];
      }
    }
    // This String constructor sets the high byte of every char to 0, so each decoded byte maps to
    // one char in the range 0 to 255.
    return new String(decoded, 0);
  }

  @Override
  public void attachBaseContext(Context paramContext)
  {
    // Third integrity check, run before the base context is attached, with a 1982 ms cache window.
    // With no application context it attaches the context at once and skips the check.
    long configTimestamp = ConfigCache2.timestamp;
    ConfigSnapshot contextConfig;
    if ((configTimestamp != -1L) && (configTimestamp + 1982L >= SystemClock.elapsedRealtime()))
    {
      contextConfig = ConfigCache2.cachedConfig;
    }
    else
    {
      Context applicationContext;
      if (paramContext != null)
        applicationContext = paramContext.getApplicationContext();
      else
        applicationContext = paramContext;
      if (applicationContext == null)
      {
        super.attachBaseContext(paramContext);
        return;
      }
      contextConfig = ConfigCache2.load(applicationContext, hashCode(), 32, new CheckSeed(-974087278));
      ConfigCache2.cachedConfig = contextConfig;
      ConfigCache2.timestamp = SystemClock.elapsedRealtime();
    }
    int expected = contextConfig.expectedValue();
    int actual = contextConfig.actualValue();
    if (actual != expected)
    {
      new ConfigMismatchException(actual, expected, ConfigError.CONTEXT);
      // On a mismatch this block always throws before the base context is attached:
      // actual*(actual-1) is even, so the index is -1. A positive size then gives
      // ArrayIndexOutOfBoundsException, 0 gives the same from index -1, and a negative size gives
      // NegativeArraySizeException.
      int[] arrayOfInt = new int[actual];
      int last = actual - 1;
      arrayOfInt[last] = 1;
      Toast.makeText(null, arrayOfInt[(actual * last % 2 - 1)], 1).show();
    }
    super.attachBaseContext(paramContext);
  }

  @Override
  public Context getApplicationContext()
  {
    return super.getApplicationContext();
  }

  @Override
  public Context getBaseContext()
  {
    return super.getBaseContext();
  }

  @Override
  public Resources getResources()
  {
    return super.getResources();
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Erasure turns the cast into a no-op, and T is inferred as RuntimeException at call sites, so
    // checked throwables leave undeclared. The RuntimeException return type only lets callers
    // write throw rethrow(...) so the compiler sees the path end.
    throw (T)thrown;
  }
}
