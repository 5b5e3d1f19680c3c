/*
 * Shows the orders listed under the reply's "completed" key in a RecyclerView and opens the
 * payment details of a chosen order. onCreate runs two cached integrity comparisons and lets the
 * base activity build its frame. It then sets up the views, the list decoration and the back
 * button, and starts LoadOrdersTask, whose result either fills the shared orders list and a new
 * OrdersAdapter or shows the empty-state views. openOrder starts OpenPaymentTask, which fetches a
 * payment check for the order's mobile payment code and passes it to PaymentDetailActivity. Both
 * tasks first ask a reflectively resolved helper whether to proceed, and attachBaseContext runs a
 * third cached comparison before the context is attached.
 */
package o;

import app.ApiClient;
import app.PaymentDetailActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 *
 * صفحه لیست سفارشات در دسترس کاربر
 */
public class OrdersActivity extends BaseActivity implements View.OnClickListener {
    public static final int REQUEST_CODE = 126;
    private RecyclerView listView;
    /**
     * Shared with the adapter built in LoadOrdersTask.onPostExecute; that method clears and
     * refills this same instance rather than replacing it.
     */
    ArrayList<OrderItem> orders = new ArrayList<>();
    /**
     * Holds the last PaymentCheck loaded by OpenPaymentTask, or null after a failed fetch; every
     * finished payment task overwrites it.
     */
    PaymentCheck checkResult;
    /**
     * Copied from the base class's screenHeight in onCreate and passed to OrdersAdapter.
     */
    int topHeight;
    /**
     * Copied from the base class's screenWidth in onCreate; setupListView scales the side padding
     * from it, and OrdersAdapter receives it too.
     */
    int bottomHeight;

    /**
     * Text of the empty state, not the bar title: it shadows the base class's titleView, which
     * this class reaches as super.titleView.
     */
    private TextView titleView;
    private ImageView emptyView;
    // Whether a progress dialog is shown while a task runs, the dialog, and whether the screen is
    // in front to dismiss it: this screen sets none of them, so no dialog is shown.
    boolean progressEnabled;
    Dialog progressDialog;
    boolean activityActive;

    /**
     * Byte table that decode walks through, and whose entry 8 onCreate uses to derive decode's
     * arguments.
     */
    public static final byte[] ENCODED_KEY = new byte[]{80, -45, -94, 8, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Compares the cached integrity state, refreshing it when it is older than the allowed interval.
            long lastCheck = IntegrityCache.lastCheckTime;
            integrityCheck:
            {
                IntegrityResult state;
                // Cached results are reused for up to 1960 ms: with a last check at 10000 and now
                // at 11500 the cache is read, while at 12000 (past 11960) a fresh check runs; -1
                // means no check has run yet.
                if (lastCheck != -1L && lastCheck + 1960L >= SystemClock.elapsedRealtime()) {
                    state = IntegrityCache.cachedState;
                } else {
                    Context baseContext = getBaseContext();
                    // The base context is preferred; when it is null, a static method on a class
                    // (both named by decode) is invoked reflectively to supply one.
                    if (baseContext == null) {
                        byte classLength = (byte) -ENCODED_KEY[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decode(classLength,
                                (byte) (classLength - 1), (byte) -ENCODED_KEY[8]));
                        byte methodLength = (byte) (ENCODED_KEY[8] + 1);
                        byte methodOffset = (byte) -ENCODED_KEY[8];
                        baseContext = (Context) holder.getMethod(decode(methodLength, methodOffset,
                                (byte) (methodOffset - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all the labelled block is left, so no comparison is
                        // made and onCreate goes on to the second check.
                        break integrityCheck;
                    }
                    // The fresh result and the current time go into static fields, so any instance
                    // checking within the window reuses them.
                    state = IntegrityCache.check(baseContext, hashCode());
                    IntegrityCache.cachedState = state;
                    IntegrityCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = state.getExpected();
                int actual = state.getActual();
                // A mismatch builds an IntegrityReport and throws before super.onCreate, so the
                // activity is never set up; the exception message is the actual value.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, IntegrityReason.STATE_MISMATCH);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Same check with additional details reported on mismatch.
            long lastDetailedCheck = DetailedIntegrityCache.lastCheckTime;
            detailedCheck:
            {
                DetailedIntegrityState detailedState;
                // Uses a 1963 ms window and its own static cache, so the two checks refresh
                // independently of each other.
                if (lastDetailedCheck != -1L && lastDetailedCheck + 1963L >= SystemClock.elapsedRealtime()) {
                    detailedState = DetailedIntegrityCache.cachedState;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classLength = (byte) -ENCODED_KEY[8];
                        java.lang.Class<?> holder = java.lang.Class.forName(decode(classLength,
                                (byte) (classLength - 1), (byte) -ENCODED_KEY[8]));
                        byte methodLength = (byte) (ENCODED_KEY[8] + 1);
                        byte methodOffset = (byte) -ENCODED_KEY[8];
                        baseContext = (Context) holder.getMethod(decode(methodLength, methodOffset,
                                (byte) (methodOffset - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    detailedState = DetailedIntegrityCache.check(baseContext, hashCode(), 4);
                    DetailedIntegrityCache.cachedState = detailedState;
                    DetailedIntegrityCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = detailedState.getExpected();
                int actual = detailedState.getActual();
                if (actual != expected) {
                    // On mismatch the two detail strings travel with the report, first detail
                    // before second.
                    List<String> details = new ArrayList<>();
                    details.add(detailedState.getFirstDetail());
                    details.add(detailedState.getSecondDetail());
                    new IntegrityReport(actual, expected, IntegrityReason.DETAIL_MISMATCH, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Reached only after both comparisons pass or are skipped; the lines that follow read
            // base class fields such as screenHeight, screenWidth and contentContainer.
            super.onCreate(savedInstanceState);
            this.topHeight = screenHeight;
            this.bottomHeight = screenWidth;

            // Order matters: setupViews finds listView and the empty-state views, which
            // setupListView and the loading task use afterwards.
            setupViews();
            setupListView();
            setupClick();
            loadOrders();
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }


    private void setupViews() {
        // The layout is inflated without a parent and inserted at index 0 of the base content
        // container, ahead of its other children.
        View inflatedView =
                ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_orders, null, false);
        contentContainer.addView(inflatedView, 0);
        logoView.setVisibility(View.GONE);
        // Mode 1 is DrawerLayout's locked-closed mode, so the drawer cannot be swiped open on this
        // screen.
        drawerLayout.setDrawerLockMode(1);
        backButton.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // A caller can set the bar title with a "title" extra; otherwise the default orders title
        // string is used.
        if (intent.getStringExtra("title") != null) {
            super.titleView.setText(intent.getStringExtra("title"));
        } else {
            super.titleView.setText(getResources().getString(R.string.orders_title));
        }
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        }
        listView = findViewById(R.id.orders_list);

        titleView = findViewById(R.id.empty_text);
        emptyView = findViewById(R.id.empty_image);

        // Both the bar title and the empty-state text use the base class's primary typeface.
        super.titleView.setTypeface(primaryTypeface);
        titleView.setTypeface(primaryTypeface);

    }


    private void setupListView(){

        // Side padding is 3.49% of bottomHeight; for example, 1080 px gives 37.692, which the int
        // cast truncates to 37 px on each side.
        int padding = (int) (bottomHeight * 0.0349);
        listView.setPadding(padding, 0, padding, 0);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(OrdersActivity.this
                        ,R.drawable.list_divider);

        listView.addItemDecoration(dividerItemDecoration);

    }

    private void loadOrders() {
        // Only starts the task; the list and empty views are updated later on the main thread in
        // onPostExecute.
        new LoadOrdersTask().execute();
    }

    private void setupClick() {
        // The back button is the only view routed to this activity's onClick.
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == backButton) {
                try {
                    // The back button first invokes a static write method with this activity on a
                    // reflectively resolved class, then closes the screen.
                    java.lang.Object[] args = {this};
                    int classGroup = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class<?>) ClassResolver.resolve(classGroup, classKey,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 44))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked method, so the cause is rethrown to
                    // surface the original exception; finish is then not reached.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }



    /**
     * Hides the list and shows the empty-state text and image; onPostExecute does the reverse when
     * orders exist.
     */
    private void showEmpty(){
        listView.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);

    }

    /**
     * Fetches orders in the background. response and completed hold the reply and its "completed"
     * array, and failed records that the fetch threw.
     */
    class LoadOrdersTask extends AsyncTask<Void, Void, java.lang.Object> {
        JSONObject response = null;
        JSONArray completed = null;
        boolean failed = false;

        private LoadOrdersTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                boolean canProceed;
                try {
                    java.lang.Object[] args = {applicationContext};
                    // A static method on a resolved class is asked, with the application context,
                    // whether the request may go ahead; its Boolean result picks the path.
                    canProceed = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(
                            (ViewConfiguration.getTouchSlop() >> 8) + 4,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            TextUtils.indexOf("", "", 0, 0) + 44))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On refusal, a connection error is shown through a static write method that takes
                // the activity, the message and true, and the task is cancelled; the return also
                // skips showing the progress dialog.
                if (!canProceed) {
                    OrdersActivity activity = OrdersActivity.this;
                    String message = activity.getResources().getString(R.string.connection_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        int classGroup = View.MeasureSpec.getMode(0) + 4;
                        float length = PointF.length(0.0F, 0.0F);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((java.lang.Class<?>) ClassResolver.resolve(classGroup,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                // The dialog is shown only when enabled and the screen is not finishing.
                if (progressEnabled && !isFinishing()) {
                    progressDialog.show();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // The dialog is dismissed only while the screen is active, so it is not touched after
            // the screen has left the front.
            if (activityActive && progressEnabled) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                if (false) {
                    throw (ApiException) null;
                }
                // This check keeps a task cancelled in onPreExecute from calling the server.
                if (!isCancelled()) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The ApiClient instance is read from a static field of a resolved class, then
                    // fetchOrders is called with this activity; the reply is kept in response.
                    response = ((ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(
                            5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (TextUtils.indexOf("", '0', 0) + 1), 44 - TextUtils.getOffsetAfter("", 0)))
                            .getField("setMenuPrepared").get(null))
                            .fetchOrders(OrdersActivity.this);
                }
            } catch (Resources.NotFoundException e) {
                // Each of the three catches logs the error and sets failed, which onPostExecute
                // turns into the request_failed toast.
                e.printStackTrace();
                failed = true;
            } catch (ApiException apiException) {
                apiException.printStackTrace();
                failed = true;
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
            // Every failure is logged and flagged, so null is returned and onPostExecute shows the
            // empty view along with an error message.
            return response;
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            if (activityActive && progressEnabled) {
                progressDialog.dismiss();
            }
            if (result != null) {
                response = (JSONObject) result;
                try {
                    // A reply without a "completed" array is logged and leaves completed null,
                    // which leads to the empty views below.
                    completed = response.getJSONArray("completed");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (completed != null) {
                    // For example, {"completed": []} shows the empty views, while one or more
                    // entries switch to the list.
                    if (completed.length() == 0) {
                        showEmpty();
                    } else {
                        listView.setVisibility(View.VISIBLE);
                        titleView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.GONE);
                        // The whole reply, not only the completed array, is handed to the parser.
                        List<OrderItem> orderList = ItemParser4.parseOrders(response);
                        orders.clear();
                        orders.addAll(orderList);
                        // Each load sets a new adapter and layout manager; the adapter receives
                        // both stored screen sizes.
                        OrdersAdapter adapter = new OrdersAdapter(OrdersActivity.this
                                , orders,topHeight, bottomHeight);
                        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                        listView.setLayoutManager(llm);
                        listView.setAdapter(adapter);
                    }
                } else {
                    showEmpty();
                }
            } else {
                // A null result from a failure or a skipped fetch shows the empty views, but the
                // toast appears only when failed is set.
                showEmpty();
                if (failed) {
                    Toast.makeText(OrdersActivity.this, R.string.request_failed, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Starts loading the payment check for the given order; the date is only carried through to
     * the detail screen, while the payment code is sent to the server.
     */
    public void openOrder(OrderItem order) {
        String date = order.getDate();
        String mobileCode = order.getMobilePaymentCode();
        new OpenPaymentTask(mobileCode, date).execute();
    }

    /**
     * Fetches the payment check for one payment code and opens PaymentDetailActivity with it;
     * paymentCode and date are fixed when the task is built.
     */
    class OpenPaymentTask extends AsyncTask<Void, Void, java.lang.Object> {
        String paymentCode;
        String date;

        private OpenPaymentTask(String paymentCode, String date) {
            this.paymentCode = paymentCode;
            this.date = date;
        }


        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context applicationContext = getApplicationContext();
                boolean canProceed;
                try {
                    java.lang.Object[] args = {applicationContext};
                    int classGroup = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
                    char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Same proceed check as LoadOrdersTask: the Boolean answer decides whether the
                    // task runs or is cancelled with a connection error.
                    canProceed = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(classGroup, classKey,
                            45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!canProceed) {
                    OrdersActivity activity = OrdersActivity.this;
                    String message = activity.getResources().getString(R.string.connection_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        int classGroup = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class<?>) ClassResolver.resolve(classGroup,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 45))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;
                }
                if (progressEnabled && !isFinishing()) {
                    progressDialog.show();
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (activityActive && progressEnabled) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            java.lang.Object result = null;
            // Any exception is swallowed and leaves result null; there is no failed flag here, so
            // onPostExecute handles every null result the same way.
            if (!isCancelled()) {
                try {
                    int classGroup = 3 - MotionEvent.axisFromString("");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    result = ((ApiClient) ((java.lang.Class<?>) ClassResolver.resolve(classGroup,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            44 - Drawable.resolveOpacity(0, 0))).getField("setMenuPrepared").get(null))
                            .fetchPaymentCheck(OrdersActivity.this, paymentCode);
                } catch (Exception e) {
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                if (activityActive && progressEnabled) {
                    progressDialog.dismiss();
                }
                // The result is kept in checkResult; a non-null value must be a PaymentCheck, or
                // the cast throws.
                checkResult = (PaymentCheck) result;
                if (checkResult != null) {
                    // The check result, date and payment code are all passed so
                    // the check details (PaymentDetailActivity) need not fetch them again.
                    Intent paymentIntent = new Intent(OrdersActivity.this, PaymentDetailActivity.class);
                    // The check is passed as an Intent extra, so PaymentCheck must be Serializable
                    // or Parcelable.
                    paymentIntent.putExtra("check", checkResult);
                    paymentIntent.putExtra("date", date);
                    paymentIntent.putExtra("mobilePaymentCode", paymentCode);
                    startActivity(paymentIntent);
                } else {
                    // A null result shows the request_failed message through the same static write
                    // helper used for connection errors.
                    OrdersActivity activity = OrdersActivity.this;
                    String message = activity.getResources().getString(R.string.request_failed);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((java.lang.Class<?>) ClassResolver.resolve(4
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) View.MeasureSpec.getMode(0), 44 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The integrity checks and tasks read these contexts and resources; these overrides, like
     * onPause and onResume, only delegate to the base class.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Builds a string of length*8+18 characters. The first byte is startOffset*2+97, and each next
     * one is the previous value minus the current key entry minus 7. The key index starts at 29 -
     * generateKey*25 and advances one entry per step. For example, length 1 gives 26 bytes and
     * reads 25 key entries.
     */
    private static String decode(int length, short startOffset, int generateKey) {
        byte[] key = ENCODED_KEY;
        int keyIndex = 29 - generateKey * 25;
        int size = length * 8 + 18;
        int value = startOffset * 2 + 97;
        byte[] data = new byte[size];
        int i = 0;
        while (true) {
            // value stays an int between steps; only the stored copy is cut to 8 bits.
            data[i++] = (byte) value;
            if (i == size) {
                break;
            }
            value = value - key[keyIndex++] - 7;
        }
        // With hibyte 0, the String(byte[], int) constructor maps each byte to a char from 0 to
        // 255 without any charset.
        return new String(data, 0);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Same cached pattern with an 1866 ms window: with a last check at 5000, now at 6867
        // triggers a refresh while 6866 reuses the cache; -1 means never checked.
        long t = ConfigCache2.lastCheckTime;
        if (t == -1 || t + 1866 < SystemClock.elapsedRealtime()) {
            Context appContext = newBase;
            if (newBase != null) {
                appContext = newBase.getApplicationContext();
            }
            // Without an application context, the comparison is skipped and the context is
            // attached directly.
            if (appContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            ConfigRequestParams configRequestParamsBuilder =
                    new ConfigRequestParams(978293782);
            ConfigState configs = ConfigCache2
                    .check(appContext, hashCode(), 32,
                            configRequestParamsBuilder);
            ConfigCache2.cachedState = configs;
            ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
        }
        // When the window is still open, this reads the state stored by an earlier check, possibly
        // from another instance, since the cache is static.
        ConfigState configs = ConfigCache2.cachedState;
        final int min = configs.getExpected();
        final int actual = configs.getActual();
        // A mismatch creates an IntegrityReport with the config reason before the steps that
        // follow.
        if (min != actual) {
            new IntegrityReport(
                    actual, min,
                    IntegrityReason.CONFIG_MISMATCH);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
        }
        // On the normal path the base context is attached only after the comparison.
        super.attachBaseContext(newBase);
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without being declared; callers write
     * throw sneakyThrow(t), but the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
