package o;

import app.ApiClient;
import app.ResponseException;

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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PbmTransactionListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    // Encoded data that decodeString reads its characters from.
    public static final byte[] STRING_TABLE = {101, -118, -112, -59, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
            13, 6};
    public static final int STRING_TABLE_SEED = 119;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh, emptyView;
    int page = 1;
    int lastPosition;
    int maxPage;
    boolean isLoadingMore;
    private AsyncTask<?, ?, ?> loadTask = null;
    TransactionHistory dataHolder;
    TransactionHistoryAdapter adapter;
    public ProgressDialog progressDialog;
    Dialog confirmDialog;
    TextView emptyMessage, subtitleView;
    RelativeLayout emptyContainer;
    boolean canUseDialog, useDialog;
    String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below runs inside one try so that checked throwables from the reflective
        // calls can be rethrown unchanged through sneakyThrow, since onCreate declares none.
        try {
            // A recent check result is reused; otherwise the check runs again on the application context.
            long lastIntegrityCheckTime = getMinimumWidth.RemoteActionCompatParcelizer;
            integrityCheck:
            {
                onAnimationEnd checkResult;
                // A stored time of -1 means no check has run yet. Otherwise the stored result is
                // reused for up to 2026 ms after the last run, measured on elapsedRealtime, which
                // wall-clock changes do not affect.
                if (lastIntegrityCheckTime != -1L
                        && lastIntegrityCheckTime + 2026L >= android.os.SystemClock.elapsedRealtime()) {
                    checkResult = getMinimumWidth.read;
                } else {
                    Context baseContext = getBaseContext();
                    // The base context can be null here, so a context is obtained reflectively
                    // instead. The class and method names come from decodeString.
                    if (baseContext == null) {
                        byte offset = (byte) -STRING_TABLE[8];
                        byte size = (byte) STRING_TABLE[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeString(offset, size,
                                (byte) (size - 1)));
                        baseContext = (Context) contextSource.getMethod(decodeString((byte) STRING_TABLE[17],
                                (byte) (STRING_TABLE[8] - 1), (byte) STRING_TABLE[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the check is skipped through the labelled break and
                    // onCreate carries on.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    checkResult = getMinimumWidth.RemoteActionCompatParcelizer(baseContext, hashCode());
                    getMinimumWidth.read = checkResult;
                    getMinimumWidth.RemoteActionCompatParcelizer = android.os.SystemClock.elapsedRealtime();
                }
                int expected = checkResult.RemoteActionCompatParcelizer();
                int actual = checkResult.IconCompatParcelizer();
                // On a mismatch a setMeasuredDimension is constructed first, and then the activity
                // fails with the actual value as the message, so super.onCreate is never reached.
                if (actual != expected) {
                    new setMeasuredDimension(actual, expected, resolveSizeAndState.write);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // This is the same pattern with a 1960 ms reuse window. Note that here
            // IconCompatParcelizer supplies the expected value and RemoteActionCompatParcelizer
            // the actual one, the reverse of the check above.
            long lastEnvironmentCheckTime = c.RemoteActionCompatParcelizer_4;
            environmentCheck:
            {
                setOnSystemUiVisibilityChangeListener checkResult;
                if (lastEnvironmentCheckTime != -1L
                        && lastEnvironmentCheckTime + 1960L >= android.os.SystemClock.elapsedRealtime()) {
                    checkResult = c.read;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte offset = (byte) -STRING_TABLE[8];
                        byte size = (byte) STRING_TABLE[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeString(offset, size,
                                (byte) (size - 1)));
                        baseContext = (Context) contextSource.getMethod(decodeString((byte) STRING_TABLE[17],
                                (byte) (STRING_TABLE[8] - 1), (byte) STRING_TABLE[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    checkResult = c.MediaBrowserCompat$CustomActionResultReceiver(baseContext, hashCode(), 4);
                    c.read = checkResult;
                    c.RemoteActionCompatParcelizer_4 = android.os.SystemClock.elapsedRealtime();
                }
                int expected = checkResult.IconCompatParcelizer();
                int actual = checkResult.RemoteActionCompatParcelizer();
                // The two detail strings travel with the mismatch report, and then creation fails
                // the same way as above.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(checkResult.MediaBrowserCompat$CustomActionResultReceiver());
                    details.add(checkResult.MediaMetadataCompat());
                    new setMeasuredDimension(actual, expected, resolveSizeAndState.read, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The parent is created only after both checks have passed or been skipped.
            super.onCreate(savedInstanceState);


            if (savedInstanceState != null) {

                // The service saved by onSaveInstanceState under the same key goes back into the
                // static field that loadInBackground reads. This happens before the first LoadTask
                // starts.
                if (savedInstanceState.containsKey(StateKeys.SAVED_STATE)) {
                    ApiClient savedService = (ApiClient) savedInstanceState.getSerializable(StateKeys.SAVED_STATE);
                    // The shared service instance is kept in a static field that is looked up by name.
                    ((java.lang.Class<?>) toCharArray.RemoteActionCompatParcelizer((KeyEvent.getMaxKeyCode() >> 16) + 4,
                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44)).getField("setMenuPrepared")
                            .set(null, savedService);
                }
            }

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View historyView = inflater.inflate(R.layout.activity_transaction_history, null, false);

            Intent intent = getIntent();
            if (intent.getStringExtra("title") != null)
                titleView.setText(intent.getStringExtra("title"));
            else
                titleView.setText(getResources().getString(R.string.transaction_history_title));

            contentContainer.addView(historyView, 0);
            logoView
                    .setVisibility(View.GONE);
            drawerLayout
                    .setDrawerLockMode(1);
            backButton.setVisibility(View.VISIBLE);
            if (this.getActionBar() != null)
                this.getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));

            recyclerView = (RecyclerView) findViewById(R.id.history_list);
            swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.history_refresh);
            ImageView tetherImage = (ImageView) findViewById(R.id.history_image);

            emptyContainer = (RelativeLayout) findViewById(R.id.history_empty_container);
            try {
                canUseDialog = (Boolean) ((java.lang.Class<?>) toCharArray.RemoteActionCompatParcelizer(4
                        - TextUtils.getCapsMode("", 0, 0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        TextUtils.getOffsetAfter("", 0) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by the target. The cause is rethrown so
                // callers see the original exception, and the reflection error itself only when it
                // has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The confirm dialog replaces the progress dialog only when this resource flag and
            // canUseDialog are both true. It is built in either case.
            useDialog = getResources().getBoolean(R.bool.transaction_history_dialog);
            try {
                confirmDialog = (Dialog) ((java.lang.Class<?>) toCharArray.RemoteActionCompatParcelizer(4
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        43 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The image is square, with each side half of screenWidth. For
            // example, 1080 gives 540 and 1081 also gives 540, because the cast truncates.
            int screenWidth = (int) (this.screenWidth * 0.50);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tetherImage.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = screenWidth;
            tetherImage.setLayoutParams(layoutParams);
            emptyView = (SwipeRefreshLayout) findViewById(R.id.history_empty_refresh);
            emptyMessage = (TextView) findViewById(R.id.history_empty_message);
            subtitleView = (TextView) findViewById(R.id.history_subtitle);
            swipeRefresh
                    .setOnRefreshListener(this);
            emptyView
                    .setOnRefreshListener(this);
            swipeRefresh
                    .setEnabled(true);

            recyclerView
                    .addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider));
            // The string array holds a period unit at index 0, an amount at index 1 and the page
            // limit at index 2. A non-numeric entry makes parseInt throw, which fails onCreate.
            maxPage = Integer.parseInt(getResources().getStringArray(R.array.transaction_history_period)[2]);
            // This is the page-1 date, which refresh and onResume reuse.
            url =
                    getStartDate(page);
            final Activity activity = this;
            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The same reset happens in onBackPressed. The intent is built from an action
                    // string, so an activity must declare a matching filter or startActivity
                    // throws.
                    BaseActivity.selectedPosition = -1;
                    String packageName = activity.getPackageName();
                    String launchActivity = packageName + ".HomeActivity";
                    Intent intent = new Intent(launchActivity);
                    intent.putExtra("IsNeedToClearAdapterObject", true);
                    activity.startActivity(intent);
                }
            });

            loadTask
                    =
                    new PbmTransactionListActivity.LoadTask
                            (url).execute();


            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public
                void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Until the first load fills the adapter there is nothing to page from.
                    if (PbmTransactionListActivity.this.recyclerView.getAdapter()
                            .getItemCount() == 0) {
                        return;
                    }
                    androidx.recyclerview.widget.LinearLayoutManager mLayoutManager =
                            (androidx.recyclerview.widget.LinearLayoutManager)
                                    recyclerView.getLayoutManager();
                    int count = PbmTransactionListActivity.this.recyclerView.getAdapter()
                            .getItemCount();
                    int lastCompletelyVisibleItemPosition = mLayoutManager.findLastCompletelyVisibleItemPosition();
                    // The next page is requested only while page ≤ maxPage, the list is idle
                    // (state 0) and the last item is fully visible. Page starts at 1 and advances
                    // after each non-empty load, so a maxPage of 3 allows pages 2 and 3 from
                    // scrolling.
                    if (PbmTransactionListActivity.this.page <= PbmTransactionListActivity.this.maxPage) {
                        if (newState == 0) {
                            if (lastCompletelyVisibleItemPosition >=
                                    count - 1) {
                                // This is remembered so the rebuilt list can be scrolled back here
                                // after the next page arrives.
                                lastPosition = count - 1;
                                isLoadingMore = true;
                                loadNextPage();
                            }
                        }
                    }
                }

                @Override
                public
                void onScrolled(RecyclerView recyclerView,
                                        int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            recyclerView.addOnScrollListener(onScrollListener);

            String mFontSFProDisplayName = getResources().getString(R.string.primaryFontPath);

            AssetManager am = getResources().getAssets();
            // A custom font is applied only when the resource names one. Opening the asset first
            // proves it exists. Any failure is printed and the default typeface stays.
            if (!TextUtils.isEmpty(mFontSFProDisplayName)) {
                InputStream is = null;
                try {
                    is = am.open(mFontSFProDisplayName);

                    if (is != null) {
                        is.close();
                        Typeface tf = Typeface.createFromAsset(getAssets(),
                                mFontSFProDisplayName);
                        titleView.setTypeface(tf);
                        subtitleView.setTypeface(tf);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }
        } catch (Throwable throwable) {
            // The original throwable is rethrown as-is, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    private void loadNextPage() {
        // The request date is built from the current page, which onPostExecute has already
        // advanced past the last loaded one.
        String uURl = getStartDate(page);
        loadTask =
                new PbmTransactionListActivity.LoadTask
                        (uURl).execute();

    }

    /**
     * The pull-to-refresh spinner shows either way, but a reload from page 1 starts only when no
     * task is running.
     */
    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        if (loadTask == null) {
            page = 1;
            loadTask =
                    new PbmTransactionListActivity.LoadTask
                            (url).execute();

        }
    }

    /**
     * For "month" units the offset grows with the page. With an amount of 3, page 1 goes back 3
     * months and page 2 goes back 6. For "year" and any other unit, which counts in days, the page
     * number is ignored.
     */
    private String getStartDate(int pageNumber) {
        Calendar currentDate = Calendar.getInstance();

        String[] codeArray = PbmTransactionListActivity.this.getResources().getStringArray(R.array.transaction_history_period);
        if (codeArray[0].contains("month")) {
            currentDate.add(Calendar.MONTH, -(pageNumber * Integer.parseInt(codeArray[1])));
        } else if (codeArray[0].contains("year")) {
            currentDate.add(Calendar.YEAR, -Integer.parseInt(codeArray[1]));
        } else {
            currentDate.add(Calendar.DATE, -Integer.parseInt(codeArray[1]));
        }

        // The pattern is formatted in the default locale and time zone.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");

        return sdfDate.format(currentDate.getTime());
    }

    /**
     * Whichever dialog the current mode uses is closed, and loadTask is cleared so that refresh or
     * onResume can start a new load.
     */
    public void stopLoading() {
        if (useDialog && canUseDialog) {
            confirmDialog.dismiss();
        } else {
            ProgressDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
                progressDialog = null;
            }
        }
        // This is cleared in both modes.
        loadTask = null;
    }


    class LoadTask extends AsyncTask<Void, Void, java.lang.Object> {

        String fileName;
        /**
         * This is returned unchanged when the static service field is null.
         */
        TransactionHistory result = new TransactionHistory();

        LoadTask(String cityName) {
            fileName = cityName;
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            return loadInBackground(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Context context = getApplicationContext();

                boolean canLoad;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Loading may proceed only if this reflective check on the application context
                    // returns true.
                    canLoad = (Boolean) ((java.lang.Class<?>) toCharArray.RemoteActionCompatParcelizer(
                            4 - View.MeasureSpec.getMode(0), (char) (KeyEvent.getMaxKeyCode() >> 16),
                            45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, context);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!canLoad) {
                    String reason = PbmTransactionListActivity.this.getResources().getString(R.string.no_internet);
                    // When loading is not allowed, the reason string and true are passed to the
                    // reflective call before the task is cancelled.
                    try {
                        ((java.lang.Class<?>) toCharArray.RemoteActionCompatParcelizer(TextUtils.indexOf("", '0', 0, 0) + 5,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                ExpandableListView.getPackedPositionGroup(0L) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, PbmTransactionListActivity.this, reason, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Once cancelled, AsyncTask delivers onCancelled instead of onPostExecute.
                    this.cancel(true);
                } else {

                    // The progress dialog path is used when the confirm dialog mode is off or a
                    // pull-to-refresh is already showing its spinner.
                    if (!PbmTransactionListActivity.this.useDialog || !PbmTransactionListActivity.this.canUseDialog || (PbmTransactionListActivity.this.swipeRefresh.isRefreshing())) {

                        // A new progress dialog is created only if none exists and no refresh
                        // spinner is showing, so a pull-to-refresh never gets a second indicator.
                        if (PbmTransactionListActivity.this.progressDialog == null && !PbmTransactionListActivity.this.swipeRefresh.isRefreshing()) {
                            ProgressDialog dialog;
                            try {
                                float minVolume = AudioTrack.getMinVolume();
                                // The running task itself is passed to the factory along with the
                                // two resource ids.
                                dialog = (ProgressDialog) ((java.lang.Class<?>) toCharArray.RemoteActionCompatParcelizer(
                                        4 - Color.green(0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                        44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("write", Context.class, int.class, int.class, AsyncTask.class)
                                        .invoke(null, PbmTransactionListActivity.this,
                                                R.string.progress_message,
                                                R.string.progress_message,
                                                this);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            PbmTransactionListActivity.this.progressDialog = dialog;
                            PbmTransactionListActivity.this.progressDialog.show();
                            // The user cannot dismiss it. Only stopLoading, onCancelled or
                            // onPostExecute close it.
                            PbmTransactionListActivity.this.progressDialog
                                    .setCancelable(false);
                        }
                    } else {
                        PbmTransactionListActivity.this.confirmDialog.show();
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            {
                // This undoes everything onPreExecute may have shown and clears loadTask, so the
                // next refresh or onResume can load again.
                if (PbmTransactionListActivity.this.swipeRefresh.isRefreshing()) {
                    PbmTransactionListActivity.this.swipeRefresh.setRefreshing(false);
                }
                if (PbmTransactionListActivity.this.useDialog && PbmTransactionListActivity.this.canUseDialog) {
                    PbmTransactionListActivity.this.confirmDialog.dismiss();
                } else if (PbmTransactionListActivity.this.progressDialog != null) {
                    {
                        if (PbmTransactionListActivity.this.progressDialog.isShowing())
                            PbmTransactionListActivity.this.progressDialog.dismiss();
                    }
                    PbmTransactionListActivity.this.progressDialog = null;
                }
                isLoadingMore = false;
                PbmTransactionListActivity.this.loadTask = null;
            }
        }


        /**
         * Failures are returned as values rather than thrown, so onPostExecute handles them on the
         * main thread. ResponseException is matched before the general Exception.
         */
        protected java.lang.Object loadInBackground(Void... params) {

            try {
                // Without a stored service the default empty result is returned.
                if (((java.lang.Class<?>) toCharArray.RemoteActionCompatParcelizer(4 - TextUtils.getOffsetAfter("", 0),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 43 - android.os.Process.getGidForName("")))
                        .getField("setMenuPrepared").get(null) != null) {
                    result = ((ApiClient) ((java.lang.Class<?>) toCharArray.RemoteActionCompatParcelizer(
                            4 - TextUtils.getOffsetAfter("", 0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            Drawable.resolveOpacity(0, 0) + 44)).getField("setMenuPrepared").get(null))
                            .fetchTransactions(PbmTransactionListActivity.this.getApplicationContext(), fileName);
                }
            } catch (ResponseException serviceCallException) {
                return serviceCallException;
            } catch (Exception exception) {
                return exception;
            }
            return result;
        }


        @Override
        protected void onPostExecute(java.lang.Object output) {
            super.onPostExecute(output);
            // Any dialog is closed first, whatever the outcome.
            if (PbmTransactionListActivity.this.useDialog && PbmTransactionListActivity.this.canUseDialog) {
                PbmTransactionListActivity.this.confirmDialog.dismiss();
            } else if (PbmTransactionListActivity.this.progressDialog != null) {
                {
                    if (PbmTransactionListActivity.this.progressDialog.isShowing())
                        PbmTransactionListActivity.this.progressDialog.dismiss();
                }
                PbmTransactionListActivity.this.progressDialog = null;
            }
            // An IOException or a ApiException ends handling here through stopLoading.
            if (output instanceof IOException) {
                PbmTransactionListActivity.this.stopLoading();
                return;
            }
            if (output instanceof ResponseException) {
                stopLoading();
            } else if (output instanceof Exception) {
                PbmTransactionListActivity.this.stopLoading();
            }
            if (output instanceof ApiException) {
                PbmTransactionListActivity.this.stopLoading();
                return;
            }
            // These are reached by every output that did not return above.
            if (PbmTransactionListActivity.this.swipeRefresh.isRefreshing()) {
                PbmTransactionListActivity.this.swipeRefresh.setRefreshing(false);
            }
            PbmTransactionListActivity.this.loadTask = null;
            if (output != null) {
                try {

                    PbmTransactionListActivity.this.dataHolder = (TransactionHistory) output;
                    if (PbmTransactionListActivity.this.dataHolder != null) {
                        List<TransactionGroup> dataList = PbmTransactionListActivity.this.dataHolder.getGroups();
                        // An empty list shows the empty state and leaves page unchanged.
                        if (dataList.size() > 0) {
                            PbmTransactionListActivity.this.emptyView.setVisibility(View.GONE);
                            PbmTransactionListActivity.this.swipeRefresh.setVisibility(View.VISIBLE);
                            PbmTransactionListActivity.this.emptyMessage.setVisibility(View.GONE);
                            PbmTransactionListActivity.this.emptyContainer.setVisibility(View.GONE);
                            PbmTransactionListActivity.this.recyclerView.setVisibility(View.VISIBLE);
                            PbmTransactionListActivity.this.emptyView.setEnabled(false);
                            PbmTransactionListActivity.this.swipeRefresh.setEnabled(true);
                            // The list is sorted before filtering. Only items whose read() list is
                            // non-null and non-empty are kept, and that filtered list replaces the
                            // holder's data.
                            Collections.sort(dataList, new TransactionGroup.ByDate());
                            List<TransactionGroup> orgAttributesList = new ArrayList<TransactionGroup>();

                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).getTransactions() != null) {
                                    if (dataList.get(i).getTransactions().size() > 0) {
                                        orgAttributesList.add(dataList.get(i));
                                    }
                                }
                            }

                            PbmTransactionListActivity.this.dataHolder.setGroups(orgAttributesList);


                            Map<Long, String> map = null;
                            map = new HashMap<Long, String>();

                            // Entries are keyed by their long value. A duplicate key keeps the
                            // entry that comes last.
                            for (int i = 0; i < dataHolder.getStores().size(); i++) {
                                map.put(dataHolder.getStores().get(i).getId(),
                                        dataHolder.getStores().get(i).getName());
                            }

                            // Page 1 gets a fresh layout manager and adapter. Later pages rebuild
                            // them and scroll to the remembered position before the adapter is
                            // attached.
                            if (page == 1) {
                                if (orgAttributesList.size() > 0) {
                                    androidx.recyclerview.widget.LinearLayoutManager mLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(PbmTransactionListActivity.this.getApplicationContext());
                                    recyclerView.setLayoutManager(mLayoutManager);
                                    adapter = new TransactionHistoryAdapter(PbmTransactionListActivity.this.getApplicationContext(), PbmTransactionListActivity.this.dataHolder, map);
                                    recyclerView
                                            .addItemDecoration(new DividerItemDecoration(PbmTransactionListActivity.this.getApplicationContext(), R.drawable.list_divider));
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    swipeRefresh.setVisibility(View.GONE);
                                    swipeRefresh.setEnabled(false);
                                    emptyView.setEnabled(true);
                                    emptyContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (orgAttributesList.size() > 0) {
                                    androidx.recyclerview.widget.LinearLayoutManager mManager = null;
                                    mManager = new androidx.recyclerview.widget.LinearLayoutManager(PbmTransactionListActivity.this.getApplicationContext());
                                    recyclerView.setLayoutManager(mManager);
                                    adapter = new TransactionHistoryAdapter(PbmTransactionListActivity.this.getApplicationContext(), PbmTransactionListActivity.this.dataHolder, map);
                                    recyclerView.scrollToPosition(lastPosition);

                                    recyclerView.setAdapter(adapter);

                                    adapter.notifyDataSetChanged();
                                } else {
                                    PbmTransactionListActivity.this.swipeRefresh.setVisibility(View.GONE);
                                    swipeRefresh.setEnabled(false);
                                    emptyView.setEnabled(true);
                                    emptyContainer.setVisibility(View.VISIBLE);
                                }
                            }
                            isLoadingMore = false;
                            // The page advances only after a non-empty response.
                            page++;
                        } else {
                            PbmTransactionListActivity.this.swipeRefresh.setVisibility(View.GONE);
                            swipeRefresh.setEnabled(false);
                            emptyView.setEnabled(true);
                            emptyContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        swipeRefresh.setVisibility(View.GONE);
                        swipeRefresh.setEnabled(false);
                        emptyView.setEnabled(true);
                        emptyContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // A recent check result is reused; otherwise the check runs again on the application context.
        long lastCheckTime = f.IconCompatParcelizer;
        dispatchWindowSystemUiVisiblityChanged checkResult;
        // This follows the same reuse rule as onCreate, with a 2011 ms window. A null application
        // context skips the check and attaches normally.
        if (lastCheckTime != -1L && lastCheckTime + 2011L >= android.os.SystemClock.elapsedRealtime()) {
            checkResult = f.RemoteActionCompatParcelizer;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            checkResult = f.IconCompatParcelizer(applicationContext, hashCode(), 32, new getAnimation(-965922945));
            f.RemoteActionCompatParcelizer = checkResult;
            f.IconCompatParcelizer = android.os.SystemClock.elapsedRealtime();
        }
        int expected = checkResult.RemoteActionCompatParcelizer();
        int actual = checkResult.write();
        // On a mismatch the index used below is actual·(actual−1) % 2 − 1. The product of two
        // consecutive integers is even, so the index is always −1, and an actual of 0 or below
        // already fails when the array is created. Either way this throws before the Toast and
        // before super.attachBaseContext.
        if (actual != expected) {
            new setMeasuredDimension(actual, expected, resolveSizeAndState.MediaBrowserCompat$CustomActionResultReceiver);
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
        }
        super.attachBaseContext(newBase);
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

    @Override
    public void onResume() {
        super.onResume();
        // The first resume finds the task that onCreate started and does not start a second one.
        // Later resumes reload from page 1 once the previous task has finished.
        if (loadTask == null) {
            page = 1;
            loadTask =
                    new PbmTransactionListActivity.LoadTask
                            (url).execute();

        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The static service is saved for onCreate to restore. A null field is saved as null,
            // and a non-Serializable value makes the cast throw.
            outState.putSerializable(StateKeys.SAVED_STATE,
                    (Serializable) ((java.lang.Class<?>) toCharArray.RemoteActionCompatParcelizer((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 4, (char) View.combineMeasuredStates(0, 0), View.resolveSize(0, 0) + 44))
                            .getField("setMenuPrepared").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is the same reset the home button performs before leaving.
        selectedPosition = -1;
    }

    // Builds a string from STRING_TABLE, starting at the given offset.
    private static String decodeString(short offset, short lengthFactor, byte first) {
        // The first character is first·2 + 97, and each later one adds table[index] − 7 to the
        // previous one.
        int value = first * 2 + 97;
        // The length is lengthFactor·8 + 18, so a factor of 2 gives 34 characters.
        int length = lengthFactor * 8 + 18;
        byte[] table = STRING_TABLE;
        // Reads run from table[offset + 5] to table[offset + length + 3], so that last index must
        // stay below STRING_TABLE.length.
        int index = offset + 4;
        byte[] chars = new byte[length];
        int position = -1;
        int lastPosition = length - 1;
        if (table == null) {
            value = lastPosition + index - 7;
            position = -1;
        }
        while (true) {
            index++;
            position++;
            chars[position] = (byte) value;
            if (position == lastPosition) {
                // The high byte of every char is 0, so each byte maps to one char.
                return new String(chars, 0);
            }
            value = value + table[index] - 7;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable passes through unchanged. The declared
        // return type only lets callers write "throw sneakyThrow(...)"; the method never returns.
        throw (T) thrown;
    }
}
