/*
 * Lists the user's favorite stores and lets one be deleted or turned into a basket, after which
 * that basket's store is fetched in the background and BasketActivity is started. onCreate first
 * compares counts from cached configuration snapshots and throws on a mismatch, then builds the
 * views, the request helper and an adapter over favoriteStores. Replies reach onResult or onError
 * and are routed by tag to handlers that parse JSON, refresh the list, save basket preferences or
 * show a toast. isTablet and useDialog pick the progress dialog, and fetchTask holds back
 * openBasket while a fetch runs.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import common.AppCache;
import common.AppConfig;
import o.BaseStoreActivity;
import common.ClassLoaderHelper;
import common.ConfigCache;
import o.ConfigCache2;
import common.ConfigEntry;
import common.ConfigKey;
import common.ConfigMismatch;
import app.ApiClient;
import o.ErrorCallback;
import o.FavoriteStoreAdapter;
import o.LinkedQueue;
import common.MismatchCode;
import o.PreferencesStore;
import common.R;
import o.ScheduledItem;
import o.StoreInfo;
import common.ThemeConfig;
import o.VendorParser;

import org.json.JSONArray;
import org.json.JSONObject;
import app.BasketActivity;

/**
 * Screen listing the user's favorite stores. Requests go through reflectiveHelper, and responses
 * come back through onResult and onError, routed by request tag.
 */
public class FavoriteStoreActivity extends BaseStoreActivity implements ErrorCallback, View.OnClickListener {

    RelativeLayout headerLayout;
    ImageView backButton, actionButton;
    TextView titleView, emptyText;

    RecyclerView favoriteList;
    private List<StoreInfo> storeList = null;
    /**
     * Store returned by StoreLookupTask; openBasket passes it as the "store" extra, so after a
     * failed or cancelled fetch it may still be null or hold an earlier store.
     */
    StoreInfo selectedStore;
    /**
     * Last favorite handed to deleteFavorite or createBasketFromFavorite; it is assigned before
     * the status check, so it changes even when no request is sent.
     */
    ScheduledItem selectedFavorite;
    /**
     * Progress indicator for the non-dialog case; showProgress creates a new one on each call, and
     * hideProgress dismisses it and sets this back to null.
     */
    private ProgressDialog progressDialog;

    /**
     * Screen size read once in onCreate; setHeaderSize scales the header from it and the adapter
     * receives both values.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Read from the R.bool.is_tablet resource; only when both this and useDialog are true do the
     * progress methods use loadingDialog instead of progressDialog.
     */
    boolean isTablet;
    /**
     * Set from the Boolean returned by a reflective call in initViews.
     */
    boolean useDialog;
    /**
     * Created once in initViews by a reflective call and reused by showProgress, hideProgress and
     * handleStoreLookup.
     */
    Dialog loadingDialog;
    /**
     * List shown by the adapter; handleFavorites clears and refills this same object rather than
     * assigning a new list, then calls notifyDataSetChanged on the adapter that was built over it.
     */
    ArrayList<ScheduledItem> favoriteStores;
    FavoriteStoreAdapter adapter;

    /**
     * Helper instance built in onCreate with this activity as both its Context and its
     * ErrorCallback; request methods are invoked on it reflectively, and replies come back through
     * onResult and onError.
     */
    Object reflectiveHelper;
    /**
     * Key-value store that handleBasket writes BasketID, basketCost and StoreId into.
     */
    PreferencesStore preferences;

    private LinkedQueue<AsyncTask<?, ?, ?>> pendingTasks;
    /**
     * The running StoreLookupTask, or null; openBasket does nothing while it is set, so each path
     * of the task that opens the basket clears it first.
     */
    private AsyncTask<?, ?, ?> fetchTask;
    /**
     * Vendor id from the last successful basket reply; saved as StoreId and sent to BasketActivity
     * as the storeId extra.
     */
    private String vendorId;

    public FavoriteStoreActivity() {
        super();

    }

    /**
     * Runs two cached count checks, then sets up the screen. Each check reuses a snapshot loaded
     * within a short time window or reloads it, and throws if its two counts differ, so on a
     * mismatch super.onCreate and all view setup are skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity check: abort when the cached values disagree
            long appTimestamp = AppCache.timestamp;
            appCheck:
            {
                AppConfig res1;
                // The cached snapshot is reused if it was loaded within the last 1882 ms; -1 marks
                // one never loaded. For example, timestamp 10000 and now 11500 give 11882 >=
                // 11500, so the cache is used; at 12000 it is reloaded.
                if (appTimestamp != -1L && appTimestamp + 1882L >= SystemClock.elapsedRealtime()) {
                    res1 = AppCache.cached;
                } else {
                    // The base context is preferred; if it is null, a Context is obtained by
                    // invoking a static no-argument method whose class and method names are
                    // produced by decode.
                    Context look = getBaseContext();
                    if (look == null) {
                        byte nameKey = (byte) -DECODE_KEY[8];
                        Class<?> holder = Class.forName(decode(nameKey, nameKey, (byte) nameKey));
                        byte methodKey = (byte) (DECODE_KEY[8] + 1);
                        look = (Context) holder.getMethod(decode(methodKey, methodKey, (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    // Narrowed to the application context, which load receives together with this
                    // activity's hashCode.
                    if (look != null) {
                        look = look.getApplicationContext();
                    }
                    // With no Context at all the check is skipped by leaving the labeled block,
                    // and onCreate carries on.
                    if (look == null) {
                        break appCheck;
                    }
                    // The fresh snapshot and its load time go into static fields, so a later check
                    // by any instance within the window reuses it.
                    AppCache.cached = res1 = AppCache.load(look, this.hashCode());
                    AppCache.timestamp = SystemClock.elapsedRealtime();
                }

                // size and count must match; any difference builds a ConfigMismatch with the
                // APP_CONFIG code and throws a RuntimeException whose message is the count.
                int res = res1.size();
                int calc = res1.count();
                if (calc != res) {
                    new ConfigMismatch(calc, res, MismatchCode.APP_CONFIG);
                    throw new RuntimeException(String.valueOf(calc));
                }
            }

            long configTimestamp = ConfigCache.timestamp;
            configCheck:
            {
                ConfigEntry res2;
                // Same scheme as the first check, with a 2011 ms window and a ConfigEntry
                // snapshot; load also takes the argument 4 here.
                if (configTimestamp != -1L && configTimestamp + 2011L >= SystemClock.elapsedRealtime()) {
                    res2 = ConfigCache.cached;
                } else {
                    Context look = getBaseContext();
                    if (look == null) {
                        byte nameKey = (byte) -DECODE_KEY[8];
                        Class<?> holder = Class.forName(decode(nameKey, nameKey, (byte) nameKey));
                        byte methodKey = (byte) (DECODE_KEY[8] + 1);
                        look = (Context) holder.getMethod(decode(methodKey, methodKey, (byte) methodKey)).invoke(null, (Object[]) null);
                    }
                    if (look != null) {
                        look = look.getApplicationContext();
                    }
                    if (look == null) {
                        break configCheck;
                    }
                    ConfigCache.cached = res2 = ConfigCache.load(look, this.hashCode(), 4);
                    ConfigCache.timestamp = SystemClock.elapsedRealtime();
                }

                // The operands are read the other way round here: count goes into res and size
                // into calc, and the mismatch report also carries the entry's name and label.
                int res = res2.count();
                int calc = res2.size();
                if (calc != res) {
                    List<String> params = new ArrayList<>();
                    params.add(res2.name());
                    params.add(res2.label());
                    new ConfigMismatch(calc, res, MismatchCode.CONFIG_ENTRY, params);
                    throw new RuntimeException(String.valueOf(calc));
                }
            }

            // super.onCreate runs only after both checks have passed or been skipped.
            super.onCreate(savedInstanceState);
            pendingTasks = new LinkedQueue<AsyncTask<?, ?, ?>>();
            setContentView(R.layout.activity_favorite_store);
            preferences = new PreferencesStore(this);
            // The size is cached here for setHeaderSize and for the adapter built in setupList.
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            favoriteStores = new ArrayList<ScheduledItem>();
            // Simple class name passed to the helper constructor as its String argument.
            String cls = this.getClass().getSimpleName();

            try {
                // The helper class is resolved at run time by ClassLoaderHelper.lookup from three
                // computed arguments, then built through its (Context, ErrorCallback, String)
                // constructor.
                Class tl = (Class) ClassLoaderHelper.lookup((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8,
                        (char) (58260 - (ViewConfiguration.getTapTimeout() >> 16)),
                        10 - android.os.Process.getGidForName(""));
                Constructor ctor = tl.getDeclaredConstructor(Context.class, ErrorCallback.class, String.class);
                reflectiveHelper = ctor.newInstance(this, this, cls);
            } catch (Throwable t) {
                // Reflection wraps exceptions thrown by the invoked code, for example in
                // InvocationTargetException; rethrowing the cause lets the original exception
                // surface, and the outer catch passes it on unchecked through rethrow. The same
                // unwrapping follows every reflective call below.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            // Order matters: initViews must run first because the later steps use the views it
            // finds, and setupList may call showProgress, which needs isTablet, useDialog and
            // loadingDialog already set.
            initViews();
            setHeaderSize();
            setClickListeners();
            applyStyles();
            showContent();
            setupList();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Binds the view fields and sets the title, then makes three reflective calls: one whose
     * Boolean result becomes useDialog, one that builds loadingDialog, and a static read that
     * receives titleView with the title string.
     */
    private void initViews() {
        try {
            headerLayout = (RelativeLayout) this.findViewById(R.id.header_layout);
            backButton = (ImageView) findViewById(R.id.back_button);
            titleView = (TextView) findViewById(R.id.title_view);
            actionButton = (ImageView) findViewById(R.id.action_button);
            favoriteList = (RecyclerView) findViewById(R.id.favorite_list);
            emptyText = (TextView) findViewById(R.id.empty_text);

            titleView.setText(getString(R.string.favorite_store_title));
            boolean tabApp = false;
            try {
                int index = 3 - TextUtils.indexOf("", '0', 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class tl = (Class) ClassLoaderHelper.lookup(index,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        44 - (ViewConfiguration.getEdgeSlop() >> 16));
                Method m = tl.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class);
                // The Boolean result is unboxed; a null return would throw NullPointerException,
                // which leaves onCreate through rethrow.
                tabApp = (Boolean) m.invoke(null, this);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            useDialog = tabApp;
            isTablet = getResources().getBoolean(R.bool.is_tablet);
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float length = PointF.length(0.0F, 0.0F);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class tl = (Class) ClassLoaderHelper.lookup(
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        44 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                Method m = tl.getMethod("ParcelableVolumeInfo", Context.class);
                // The returned object is cast to Dialog, so the call must return a Dialog or a
                // ClassCastException ends onCreate.
                loadingDialog = (Dialog) m.invoke(null, this);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            String ttle = getString(R.string.favorite_store_title);
            try {
                Class tl = (Class) ClassLoaderHelper.lookup(4 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) TextUtils.getTrimmedLength(""), 44 - (ViewConfiguration.getTapTimeout() >> 16));
                Method m = tl.getMethod("read", View.class, String.class, String.class, boolean.class);
                // Arguments are the view, the title text, an empty String and true; setHeaderSize
                // calls a method of the same name with "button" and false for the action button.
                m.invoke(null, titleView, ttle, "", true);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sizes the header and the action button as fractions of the screen, truncated by the int
     * cast. For a 1080 x 1920 screen: header height 1920 * 0.0899 = 172.6, so 172; side margins
     * 1080 * 0.0370 = 39.96, so 39; button side 1080 * 0.0864 = 93.3, so 93.
     */
    private void setHeaderSize() {
        try {
            int headerHeight = (int) (screenHeight * 0.0899);
            int sidePadding = (int) (screenWidth * 0.0370);
            int actionBtnSize = (int) (screenWidth * 0.0864);

            // The casts require both views to have LinearLayout.LayoutParams, that is, to sit in
            // LinearLayouts; any other parent gives a ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            params.height = headerHeight;
            // setLayoutParams is what requests a new layout, so the changed height takes effect.
            headerLayout.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
            params.setMargins(sidePadding, 0, sidePadding, 0);
            params.width = actionBtnSize;
            params.height = actionBtnSize;

            actionButton.setLayoutParams(params);
            actionButton.requestFocus();

            String actionLabel = getResources().getString(R.string.favorite_store_action);
            try {
                int index = (android.os.Process.myTid() >> 22) + 4;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class tl = (Class) ClassLoaderHelper.lookup(index,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44);
                Method m = tl.getMethod("read", View.class, String.class, String.class, boolean.class);
                m.invoke(null, actionButton, actionLabel, "button", false);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Both buttons share onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    /**
     * Reads two static String fields from reflectively resolved classes and passes each, with one
     * view, to a static write(Context, String, View[]): the first value with titleView, the second
     * with emptyText. Field.get(null) works only for static fields; an instance field would throw
     * NullPointerException.
     */
    private void applyStyles() {
        try {
            int index = KeyEvent.keyCodeFromString("") + 4;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float minVolume = AudioTrack.getMinVolume();
            Class fieldClass = (Class) ClassLoaderHelper.lookup(index,
                    (char) (6453 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40);
            Field fd = fieldClass.getField("MediaBrowserCompat$CustomActionResultReceiver");
            Object data = fd.get(null);

            try {
                Class tl = (Class) ClassLoaderHelper.lookup(KeyEvent.keyCodeFromString("") + 4,
                        (char) (Color.blue(0) + 6452), 40 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Method m = tl.getMethod("write", Context.class, String.class, View[].class);
                // data is passed where a String parameter is declared; Method.invoke checks the
                // runtime type and throws IllegalArgumentException if the field holds anything
                // else.
                m.invoke(null, this, data, new View[]{
                    titleView  });
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            fieldClass = (Class) ClassLoaderHelper.lookup(3 - TextUtils.indexOf("", '0', 0, 0),
                    (char) (6452 - TextUtils.indexOf("", "", 0, 0)), (android.os.Process.myPid() >> 22) + 40);
            fd = fieldClass.getField("read");
            data = fd.get(null);

            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class tl = (Class) ClassLoaderHelper.lookup(
                        4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) (6452 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        40 - View.MeasureSpec.makeMeasureSpec(0, 0));
                Method m = tl.getMethod("write", Context.class, String.class, View[].class);
                m.invoke(null, this, data, new View[]{
                    emptyText  });
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The back button is hidden, so while this holds only the action button branch of onClick can
     * be reached by a tap.
     */
    private void showContent() {

        backButton.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);

    }

    /**
     * A reflective status check decides whether to send the list request: if true, progress is
     * shown and the request goes through the helper; otherwise the favorite_store_empty toast
     * appears. In both cases the adapter is then built over favoriteStores, still empty here, and
     * the empty-state observer is attached.
     */
    private void setupList() {
        try {
            boolean status = false;
            try {
                int index = View.resolveSize(0, 0) + 4;
                char code = (char) (6452 - (ViewConfiguration.getPressedStateDuration() >> 16));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class tl = (Class) ClassLoaderHelper.lookup(index, code,
                        41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                Method m = tl.getMethod("MediaDescriptionCompat", Context.class);
                status = (Boolean) m.invoke(null, this);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            if (status == true) {
                showProgress();

                Object data = null;
                try {
                    Class tl = (Class) ClassLoaderHelper.lookup(3 - TextUtils.indexOf("", '0', 0),
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 6453), MotionEvent.axisFromString("") + 41);
                    Method m = tl.getMethod("RemoteActionCompatParcelizer", Context.class);
                    // The value returned here becomes the String argument of the request sent to
                    // the helper below.
                    data = m.invoke(null, this);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                try {
                    int index = Color.red(0) + 8;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class tl = (Class) ClassLoaderHelper.lookup(index,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58259),
                            11 - View.combineMeasuredStates(0, 0));
                    // The helper method's Boolean result is unboxed and discarded; a null result
                    // would throw NullPointerException.
                    Method m = tl.getMethod("IconCompatParcelizer", String.class);
                    ((Boolean) m.invoke(reflectiveHelper, data)).booleanValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.favorite_store_empty), Toast.LENGTH_SHORT).show();
            }

            adapter = new FavoriteStoreAdapter(this, favoriteStores, screenWidth, screenHeight);
            favoriteList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            favoriteList.setAdapter(adapter);

            // The observer is attached after setAdapter and only reacts to later
            // notifyDataSetChanged calls, so emptyText keeps its layout visibility until
            // handleFavorites first notifies.
            adapter.registerAdapterDataObserver(listener);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Dispatches by view id, because this activity is the single listener for both header buttons.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.action_button) {
            actionButtonClicked();
        }
    }

    /**
     * Hands this activity to a static write method on a reflectively resolved class; nothing here
     * checks a result.
     */
    private void actionButtonClicked() {
        try {
            try {
                Class tl = (Class) ClassLoaderHelper.lookup(TextUtils.lastIndexOf("", '0') + 5,
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6452),
                        40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                Method m = tl.getMethod("write", Activity.class);
                m.invoke(null, this);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * Called when the helper reports success; tag names the request the reply belongs to.
     */
    @Override
    public <T> void onResult(T result, String tag) {

        // Unknown tags are ignored. Both basket tags clear FavoriteStoreAdapter.dialogOpen before
        // handling the response, so it resets on success and on failure. result must not be null, since
        // toString is called on it.
        switch (tag) {
            case "get_favorite_store_list_tag":
                handleFavorites(result.toString(), false);
                break;
            case "delete_favorite_store_tag":
                // The delete reply is passed through unconverted; callBasketCreate ignores its
                // arguments and only sends a new request.
                callBasketCreate(result, false);
                break;
            case "basket_create_from_favorite_tag":
                FavoriteStoreAdapter.dialogOpen = false;
                handleBasket(result.toString(), false);
                break;
            case "get_restaurants_by_id_tag":
                handleStoreLookup(result.toString(), false);
                break;
        }
    }

    @Override
    public void onError(Object response, String tag) {

        // Mirrors onResult; response must not be null.
        switch (tag) {
            case "get_favorite_store_list_tag":
                handleFavorites(response.toString(), true);
                break;
            case "delete_favorite_store_tag":
                // Here the delete reply is converted with toString before being passed, unlike
                // onResult; callBasketCreate ignores it in both cases.
                callBasketCreate(response.toString(), true);
                break;
            case "basket_create_from_favorite_tag":
                FavoriteStoreAdapter.dialogOpen = false;
                handleBasket(response.toString(), true);
                break;
            case "get_restaurants_by_id_tag":
                handleStoreLookup(response.toString(), true);
                break;
        }
    }


    /**
     * Hides progress, then on success parses the reply, forwards it to sendJson and starts
     * StoreLookupTask with its "extref" value; on error it shows the reply's message or a default
     * text.
     */
    private void handleStoreLookup(String response, boolean error) {
        if (isTablet && useDialog) {
            loadingDialog.dismiss();
        } else {
            hideProgress();
        }
        if (error == false) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    // "extref" is required. Without it getString throws after sendJson has
                    // already run; the exception is only printed and no StoreLookupTask starts.
                    JSONObject jsonObject = new JSONObject(response);
                    sendJson(jsonObject);

                    String ref = jsonObject.getString("extref");
                    // Progress is shown again before the task starts; hiding it is left to
                    // openBasket or to the null-store branch of onPostExecute.
                    showProgress();
                    // execute returns the task itself, so fetchTask holds it; onPreExecute has
                    // already run on this thread by the time the assignment happens.
                    fetchTask = new StoreLookupTask(ref).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Error replies are parsed for a "message" field; optString gives an empty string when
            // the field is absent, so the toast can be blank, and JSON that fails to parse is only
            // printed.
            if (response != null && response.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null or empty error reply falls back to the favorite_store_error text.
                String msg = getString(R.string.favorite_store_error);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles the basket-creation reply: on success it calls a static write(true), reads id,
     * vendorid and total, stores them in preferences and vendorId, and passes the vendor id to a
     * helper method; error replies get the same message-or-default toast as handleStoreLookup.
     */
    private void handleBasket(String response, boolean error) {
        try {
            hideProgress();
            if (error == false) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        try {
                            Class tl = (Class) ClassLoaderHelper.lookup(3 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (6452 - TextUtils.getOffsetBefore("", 0)),
                                    40 - (ViewConfiguration.getTouchSlop() >> 8));
                            // This call runs before the JSON is parsed, so it has already happened
                            // when a missing field later aborts the handler.
                            tl.getMethod("write", boolean.class).invoke(null, true);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }

                        JSONObject jsonObject = new JSONObject(response);
                        // All three fields are read before anything is stored; getString throws
                        // JSONException for a missing key, so a reply such as {"id":"5"} leaves
                        // vendorId and all three preferences unchanged.
                        String basketId = jsonObject.getString("id");
                        String vendorid = jsonObject.getString("vendorid");
                        String total = jsonObject.getString("total");

                        vendorId = vendorid;
                        preferences.putString("BasketID", basketId);
                        preferences.putString("basketCost", total);
                        preferences.putString("StoreId", vendorId);

                        try {
                            Class tl = (Class) ClassLoaderHelper.lookup((byte) KeyEvent.getModifierMetaStateMask() + 9,
                                    (char) (TextUtils.getOffsetBefore("", 0) + 58260), View.resolveSize(0, 0) + 11);
                            // The helper receives the vendor id as its String argument; its
                            // Boolean return is discarded.
                            Method m = tl.getMethod("write", String.class);
                            ((Boolean) m.invoke(reflectiveHelper, vendorid)).booleanValue();
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }

                    } catch (Exception e) {
                        // Exceptions end here and are printed, including a non-Error cause
                        // unwrapped from either reflective call; Errors pass on to the outer
                        // rethrow.
                        e.printStackTrace();
                    }
                }
            } else {
                // Same message-or-default toast as in handleStoreLookup.
                if (response != null && response.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String msg = jsonObject.optString("message");
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String msg = getString(R.string.favorite_store_error);
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds favoriteStores from the reply's "faves" array and notifies the adapter; error
     * replies get the same message-or-default toast as handleStoreLookup. A null or empty success
     * reply leaves the list untouched and sends no notification.
     */
    private void handleFavorites(String response, boolean error) {
        hideProgress();
        if (error == false) {
            if (!TextUtils.isEmpty(response)) {
                // The list is cleared before parsing, so a reply that fails to parse still leaves
                // it empty when notifyDataSetChanged runs.
                favoriteStores.clear();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray returns null when "faves" is absent or not an array;
                    // faves.length() then throws NullPointerException, which the catch below
                    // prints, leaving the list empty.
                    JSONArray faves = jsonObject.optJSONArray("faves");

                    if (faves.length() > 0) {
                        for (int c = 0; c < faves.length(); c++) {
                            JSONObject oneFave = faves.optJSONObject(c);
                            // Each entry is converted by VendorParser.parse; if one throws, the
                            // entries added before it stay in the list and the rest are dropped.
                            ScheduledItem fave = VendorParser.parse(oneFave);
                            favoriteStores.add(fave);
                            fave.print();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs even after a parse failure, so the adapter and the empty-state observer see
                // the cleared or refilled list.
                adapter.notifyDataSetChanged();
            }
        } else {
            if (response != null && response.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String msg = getString(R.string.favorite_store_error);
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows emptyText instead of the list when the adapter reports zero items, and the reverse
     * otherwise. Only onChanged is overridden, so it reacts to notifyDataSetChanged but not to
     * item-range notifications. For example, if the adapter reports 2 items after a refresh,
     * emptyText is hidden and the list shown.
     */
    private RecyclerView.AdapterDataObserver listener = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            RecyclerView.Adapter data = FavoriteStoreActivity.this.favoriteList.getAdapter();
            if (data != null) {
                if (data.getItemCount() == 0) {
                    FavoriteStoreActivity.this.emptyText.setVisibility(View.VISIBLE);
                    favoriteList.setVisibility(View.GONE);
                } else {
                    FavoriteStoreActivity.this.emptyText.setVisibility(View.GONE);
                    favoriteList.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Fetches the store for a basket's external reference off the main thread and then opens the
     * basket. A false status in onPreExecute cancels it, which leads to onCancelled; otherwise
     * doInBackground returns either the fetched store or the Exception it caught, and
     * onPostExecute handles both.
     */
    class StoreLookupTask extends AsyncTask<Void, Void, Object> {

        private String extRef;

        StoreLookupTask(String extRef) {
            this.extRef = extRef;
        }

        /**
         * Checks a reflective status on the main thread before any background work; when it is
         * false, a second reflective call is made with the activity and the task cancels itself.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean status;
                try {
                    Class tl = (Class) ClassLoaderHelper.lookup(TextUtils.indexOf("", "", 0) + 4,
                            (char) TextUtils.indexOf("", "", 0),
                            44 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    Method m = tl.getMethod("MediaSessionCompat$QueueItem", Context.class);
                    status = (Boolean) m.invoke(null, FavoriteStoreActivity.this);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                if (!status) {
                    try {
                        Class tl1 = (Class) ClassLoaderHelper.lookup(4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) KeyEvent.getDeadChar(0, 0), 44 - Drawable.resolveOpacity(0, 0));
                        Method m1 = tl1.getMethod("PlaybackStateCompat", Context.class);
                        m1.invoke(null, FavoriteStoreActivity.this);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    // Cancelling inside onPreExecute keeps doInBackground from running; AsyncTask
                    // then calls onCancelled instead of onPostExecute, posted to the main thread
                    // after execute has returned, by which time fetchTask holds this task.
                    this.cancel(true);
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * fetchTask is cleared before openBasket, which does nothing while it is set; the basket
         * opens with whatever selectedStore already held.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            fetchTask = null;
            openBasket();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // The ApiClient is read from a static field of a reflectively resolved class;
                // Field.get(null) requires that field to be static.
                Class tl = (Class) ClassLoaderHelper.lookup((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", '0', 0, 0) + 45);
                Field m = tl.getField("setMenuPrepared");
                ApiClient remoteCall = (ApiClient) m.get(null);

                // Returning the exception instead of throwing it hands it to onPostExecute on the
                // main thread, where it is shown as a toast; Errors are not caught here.
                return remoteCall.fetchStore(FavoriteStoreActivity.this, extRef);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Cleared on every outcome, so the flag does not stay set after the fetch ends.
            FavoriteStoreAdapter.dialogOpen = false;
            if (result instanceof Exception) {
                // A failed fetch is reported with the exception's toString, and the basket still
                // opens with the previous selectedStore.
                Toast.makeText(FavoriteStoreActivity.this, ((Exception)result).toString(), Toast.LENGTH_LONG).show();
                fetchTask = null;
                openBasket();
            } else {
                selectedStore = (StoreInfo) result;

                // A null store, or one without an id, calls neither saveSelectedStore nor
                // openBasket. The progress is hidden and fetchTask cleared so later calls work.
                if (selectedStore != null && selectedStore.getId() != null) {
                    // The store is saved before the basket opens.
                    saveSelectedStore(selectedStore);
                    fetchTask = null;
                    openBasket();
                } else {
                    fetchTask = null;
                    hideProgress();
                }
            }
        }
    }

    /**
     * Deletes a favorite: after a reflective status check it shows progress and sends the
     * favorite's id to the helper; when the check is false or favorite is null, it makes a
     * different reflective call with this activity instead.
     */
    public void deleteFavorite(ScheduledItem favorite) {
        try {
            boolean status = false;
            selectedFavorite = favorite;
            try {
                Class tl = (Class) ClassLoaderHelper.lookup(4 - Color.red(0),
                        (char) (6451 - ExpandableListView.getPackedPositionChild(0L)),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 41);
                Method m = tl.getMethod("MediaDescriptionCompat", Context.class);
                status = (Boolean) m.invoke(null, this);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            if (status == true && favorite != null) {

                showProgress();

                favorite.getDueTime();

                Object data = null;
                try {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class tl = (Class) ClassLoaderHelper.lookup(
                            5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) (6452 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    Method m = tl.getMethod("RemoteActionCompatParcelizer", Context.class);
                    data = m.invoke(null, this);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                // The favorite's id is the string form of getDueTime, so 42 becomes "42";
                // createBasketFromFavorite sends the same value as faveid.
                String id = "" + favorite.getDueTime();

                try {
                    Class tl = (Class) ClassLoaderHelper.lookup(8 - Color.red(0),
                            (char) (58260 - View.MeasureSpec.getMode(0)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 12);
                    // Two String arguments: the value from the call above and the favorite id.
                    Method m = tl.getMethod("IconCompatParcelizer", String.class, String.class);
                    ((Boolean) m.invoke(reflectiveHelper, data, id)).booleanValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

            } else {
                try {
                    Class tl = (Class) ClassLoaderHelper.lookup((byte) KeyEvent.getModifierMetaStateMask() + 5,
                            (char) (6452 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            40 - View.MeasureSpec.getSize(0));
                    // On this path no progress is shown and no request is sent.
                    Method m = tl.getMethod("MediaBrowserCompat$MediaItem", Context.class);
                    m.invoke(null, this);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Turns a favorite into a basket: after the same status check as deleteFavorite it sends
     * {"faveid": getDueTime()} through the helper; otherwise it clears
     * FavoriteStoreAdapter.dialogOpen and makes the same fallback call as deleteFavorite.
     */
    public void createBasketFromFavorite(ScheduledItem favorite) {
        try {
            boolean status = false;
            selectedFavorite = favorite;
            try {
                Class tl = (Class) ClassLoaderHelper.lookup(3 - TextUtils.lastIndexOf("", '0'),
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6452),
                        40 - Color.argb(0, 0, 0, 0));
                Method m = tl.getMethod("MediaDescriptionCompat", Context.class);
                status = (Boolean) m.invoke(null, this);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            if (status == true && favorite != null) {

                showProgress();
                favorite.getDueTime();

                JSONObject params = new JSONObject();
                try {
                    // If put fails, the error is printed and the request still goes out with an
                    // empty params object.
                    params.put("faveid", favorite.getDueTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Object data = null;
                try {
                    int index = 4 - ExpandableListView.getPackedPositionGroup(0L);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class tl = (Class) ClassLoaderHelper.lookup(index,
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6452),
                            40 - (ViewConfiguration.getTouchSlop() >> 8));
                    Method m = tl.getMethod("RemoteActionCompatParcelizer", Context.class);
                    data = m.invoke(null, this);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                try {
                    Class tl = (Class) ClassLoaderHelper.lookup((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8,
                            (char) (58260 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            View.combineMeasuredStates(0, 0) + 11);
                    Method m = tl.getMethod("read", String.class, JSONObject.class);
                    ((Boolean) m.invoke(reflectiveHelper, data, params)).booleanValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

            } else {
                // No request is sent on this path, so no reply will arrive to clear the flag in
                // onResult or onError; it is cleared here instead.
                FavoriteStoreAdapter.dialogOpen = false;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class tl = (Class) ClassLoaderHelper.lookup((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6453),
                            40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    Method m = tl.getMethod("MediaBrowserCompat$MediaItem", Context.class);
                    m.invoke(null, this);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Both parameters are ignored: it fetches a value by reflection and passes it to a helper
     * method with the same name and String signature that setupList uses to send its request.
     */
    private void callBasketCreate(Object response, boolean error) {
        try {
            Object data = null;
            try {
                Class tl = (Class) ClassLoaderHelper.lookup((ViewConfiguration.getEdgeSlop() >> 16) + 4,
                        (char) (Drawable.resolveOpacity(0, 0) + 6452), 40 - View.resolveSizeAndState(0, 0, 0));
                Method m = tl.getMethod("RemoteActionCompatParcelizer", Context.class);
                data = m.invoke(null, this);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            try {
                int index = View.resolveSize(0, 0) + 8;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class tl = (Class) ClassLoaderHelper.lookup(index,
                        (char) (58261 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        10 - ImageFormat.getBitsPerPixel(0));
                Method m = tl.getMethod("IconCompatParcelizer", String.class);
                ((Boolean) m.invoke(reflectiveHelper, data)).booleanValue();
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * On a tablet with useDialog set, it shows loadingDialog if present; otherwise it builds a new
     * ProgressDialog from the loading title and message resources through a reflective call and
     * shows it.
     */
    private void showProgress() {
        try {
            if (isTablet && useDialog) {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            } else {
                try {
                    int ownTitle = R.string.favorite_store_loading_title;
                    int ownMsg = R.string.favorite_store_loading_message;
                    try {
                        int index = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class tl = (Class) ClassLoaderHelper.lookup(index,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6451),
                                40 - KeyEvent.getDeadChar(0, 0));
                        Method m = tl.getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class);
                        progressDialog = (ProgressDialog) m.invoke(null, this, ownTitle, ownMsg);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }

                    // Not cancelable by back or by outside touches, so the dialog stays up until
                    // hideProgress dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    // RuntimeExceptions are printed instead of propagated, including ones
                    // unwrapped from the reflective call, so a dialog that cannot be shown does
                    // not stop the caller.
                    e.printStackTrace();
                }

            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Uses the same dialog choice as showProgress and dismisses only a dialog that is showing, so
     * it can be called when nothing is shown.
     */
    private void hideProgress() {
        if (isTablet && useDialog) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {

                    progressDialog.dismiss();
                    // Nulled so the next showProgress builds a fresh dialog and this check stays
                    // false until then.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Starts BasketActivity with the selected store, vendorId and isClickedBasket set to true, but
     * only while no StoreLookupTask is pending; each caller in this class clears fetchTask first.
     */
    private void openBasket() {
        if (fetchTask == null) {
            hideProgress();
            Intent intent = new Intent(this, BasketActivity.class);
            // selectedStore may be null, for example after a failed or cancelled fetch with no
            // earlier store.
            intent.putExtra("store", selectedStore);

            intent.putExtra("storeId", vendorId);
            intent.putExtra("isClickedBasket", true);

            startActivity(intent);
        }
    }

    /**
     * Makes two identical reflective calls with 7 and the favorite_store_columns resource id; the
     * first result is only tested for null, and the second is passed, with this activity, to a
     * static method as its String argument.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            // This holds the resource id itself, not the integer the resource defines.
            int columns = R.integer.favorite_store_columns;
            Object value;
            try {
                Class tl = (Class) ClassLoaderHelper.lookup(TextUtils.getOffsetBefore("", 0) + 4,
                        (char) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44);
                Method m = tl.getMethod("IconCompatParcelizer", Context.class, int.class, int.class);
                value = m.invoke(null, this, 7, columns);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            // When the first call returns null, nothing further happens on resume.
            if (value != null) {
                Object text;
                try {
                    Class tl1 = (Class) ClassLoaderHelper.lookup(4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 44);
                    Method m1 = tl1.getMethod("IconCompatParcelizer", Context.class, int.class, int.class);
                    text = m1.invoke(null, this, 7, R.integer.favorite_store_columns);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }

                try {
                    Class tl2 = (Class) ClassLoaderHelper.lookup((ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                            (char) (ViewConfiguration.getTapTimeout() >> 16), View.resolveSize(0, 0) + 44);
                    Method m2 = tl2.getMethod("MediaSessionCompat$Token", Activity.class, String.class);
                    m2.invoke(null, this, text);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from DECODE_KEY
    private static String decode(int key, int decodeLen, short startIndex) {
        // Output length grows by 8 per unit of decodeLen, plus 18; for example decodeLen 2 gives
        // 34 bytes.
        int length = decodeLen * 8 + 18;
        // The first output byte is 99 - 2 * key; each later byte is the previous value minus the
        // next DECODE_KEY entry minus 7, kept in an int and truncated to a byte when stored.
        int value = 99 - key * 2;
        byte[] data = DECODE_KEY;
        // Reading starts just after index 28 - 25 * startIndex and covers length - 1 entries, so
        // startIndex and the length together must keep every read inside DECODE_KEY.
        int i = 28 - startIndex * 25;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (data == null) {
            value = last + -i - 7;
        }
        while (true) {
            i++;
            decoded[pos] = (byte) value;
            if (pos == last) {
                // new String(byte[], int) is the old high-byte constructor: each char is the
                // byte's low eight bits under a zero high byte.
                return new String(decoded, 0);
            }
            pos++;
            value = value + -data[i] - 7;
        }
    }

    public static final byte[] DECODE_KEY = {32, -18, -115, -36, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    /**
     * Throws any Throwable unchecked: T is inferred as RuntimeException at the call sites, and
     * erasure leaves the cast unchecked, so checked exceptions need no throws clause. It never
     * returns; the RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs before onCreate, before the base context is attached, so it reads the application
     * context from the passed base. It applies the same cached count check as onCreate, with a
     * 1897 ms window, to a ConfigCache2 snapshot, then attaches base; with no application context
     * it attaches base and returns without checking.
     */
    @Override
    public void attachBaseContext(Context base) {
        long themeTimestamp = ConfigCache2.timestamp;
        o.ConfigSnapshot res3;
        if (themeTimestamp != -1L && themeTimestamp + 1897L >= SystemClock.elapsedRealtime()) {
            res3 = ConfigCache2.cached;
        } else {
            Context look = null;
            look = base;
            if (look != null) {
                look = look.getApplicationContext();
            }
            if (look == null) {
                super.attachBaseContext(base);
                return;
            }
            // load takes the application context, this activity's hashCode, 32 and a ConfigKey;
            // the result and its load time are kept in static fields for reuse within the window.
            ConfigCache2.cached = res3 = ConfigCache2.load(look, this.hashCode(), 32, new ConfigKey(470570658));
            ConfigCache2.timestamp = SystemClock.elapsedRealtime();
        }

        int res = res3.size();
        int calc = res3.count();
        if (calc != res) {
            // Deliberately fails when the values disagree
            new ConfigMismatch(calc, res, MismatchCode.THEME_CONFIG);
            int[] noop = new int[calc];
            int last = calc - 1;
            noop[last] = 1;
            Toast.makeText(null, noop[calc * last % 2 - 1], Toast.LENGTH_LONG).show();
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

    public static final int EXPANDED_FORMAT = 220;
}
