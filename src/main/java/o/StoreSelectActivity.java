/*
 * Shows the rewards handed over in the launching intent, with a "None" entry first, and lets the
 * user either pick a listed reward or type an amount no larger than the balance of one special
 * reward entry, then submits that choice in the background. Before anything is built,
 * attachBaseContext and onCreate each compare two values from a cached check result, refreshed at
 * most about every two seconds and kept in static fields shared by all instances, and abort
 * start-up on a mismatch. onCreate then makes sure an ApiClient is stored in a static field
 * reached by reflection, and buildScreen inflates the layout, reads the intent extras, fills the
 * adapter and wires the listeners. The apply button sets selectedRewardId and selectedAmount,
 * which SubmitTask sends through that client. On a "success" result the selection is reset and the
 * screen closes; any other result shows its error message in a dialog.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import androidx.drawerlayout.widget.DrawerLayout;
import app.ApiClient;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Several inherited members (progressBar, contentContainer, titleView, drawerLayout, submitButton,
 * screenWidth, screenHeight and the typefaces) must already be set by BaseActivity.onCreate, which
 * is why buildScreen runs only after super.onCreate.
 */
public class StoreSelectActivity extends BaseActivity {
    private TextView titleLabel;
    private RecyclerView rewardsList;
    private RelativeLayout footerLayout;
    private TextView minLabel;
    private TextView balanceLabel;
    private TextView hintLabel;
    private EditText amountInput;
    private LinearLayout inputContainer;
    private TextView applyButton;

    private RewardAdapter adapter;
    private Dialog loadingDialog;
    private String storeCode;
    private String storeName;
    private AsyncTask<?, ?, ?> submitTask;
    /**
     * Filled from the "availableRewards" extra in buildScreen and left null when the intent
     * carries no extras, in which case only the "None" entry is listed.
     */
    Rewards rewardsResponse = null;
    /**
     * Backs the adapter; index 0 always holds the "None" entry with id 0, followed by the
     * response's rewards in their original order.
     */
    private List<Reward> rewards = new ArrayList<>();

    /**
     * Holds the Boolean returned by a reflective call in buildScreen.
     */
    private boolean hasPermission;
    /**
     * Read from a boolean resource, so its value can differ with the device configuration.
     */
    private boolean useWideLayout = false;
    /**
     * Base layout unit of 1.53% of the screen width; the margins and the input width below are
     * multiples of it.
     */
    private int horizontalSpacing;
    /**
     * Vertical counterpart of horizontalSpacing, 0.89% of the screen height.
     */
    private int spacing;

    /**
     * Cached text of the balance entry's amount; stays "" while no entry matches, which makes the
     * typed-amount path of the apply button do nothing.
     */
    private String selectedValue = "";
    /**
     * -1 means nothing is chosen; both values are set on the UI thread just before SubmitTask
     * starts and are read by its doInBackground.
     */
    private int selectedRewardId = -1;
    private double selectedAmount = -1;

    @Override
    public void onCreate(Bundle bundle) {
        // Every Throwable, including checked ones thrown by the reflective calls, is rethrown
        // unchanged through sneakyThrow at the end.
        try {
            // Compares the two values of the cached check; a mismatch is reported and ends start-up.
            displayCheck:
            {
                Dimensions dimensions;
                // The result is fetched again when it was never fetched (-1) or is older than 1877
                // ms; for example lastFetch 10000 and now 11900 gives 11877 < 11900, so it
                // refreshes.
                if (DisplayCache.lastFetch == -1 || DisplayCache.lastFetch + 1877 < SystemClock.elapsedRealtime()) {
                    Context baseContext = getBaseContext();
                    if (null == baseContext) {
                        // When the activity has no base context yet, a context is obtained from a
                        // static no-argument method found by reflection.
                        baseContext = (Context) java.lang.Class.forName(decodeString(ENCODED[8], (byte) ENCODED[8], ENCODED[8])).getMethod(decodeString(ENCODED[8] - 1, (byte) (ENCODED[8] - 1), (byte) (ENCODED[8] - 1)), new java.lang.Class[0]).invoke(null, new java.lang.Object[0]);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the first check is skipped entirely and start-up
                    // continues.
                    if (baseContext == null) {
                        break displayCheck;
                    }
                    // The fresh result and its time are stored in static fields, so any instance
                    // created within the window reuses them.
                    dimensions = DisplayCache.fetchDimensions(baseContext, hashCode());
                    DisplayCache.cachedDisplay = dimensions;
                    DisplayCache.lastFetch = SystemClock.elapsedRealtime();
                } else {
                    dimensions = DisplayCache.cachedDisplay;
                }
                int width = dimensions.width();
                int height = dimensions.height();
                if (height != width) {
                    new ErrorReport(height, width, ErrorCodes.ERROR_A);
                    throw new RuntimeException(String.valueOf(height));
                }
            }
            configCheck:
            {
                ConfigCheckResult configInfo;
                // The condition is the inverse of the first block: the cache is kept while it is
                // set and no older than 2032 ms, otherwise it is reloaded.
                if (ConfigCache.lastFetchConfig != -1 && ConfigCache.lastFetchConfig + 2032 >= SystemClock.elapsedRealtime()) {
                    configInfo = ConfigCache.cachedConfig;
                } else {
                    Context baseContext2 = getBaseContext();
                    if (null == baseContext2) {
                        baseContext2 = (Context) java.lang.Class.forName(decodeString(ENCODED[8], (byte) ENCODED[8], ENCODED[8])).getMethod(decodeString(ENCODED[8] - 1, (byte) (ENCODED[8] - 1), (byte) (ENCODED[8] - 1)), new java.lang.Class[0]).invoke(null, new java.lang.Object[0]);
                    }
                    if (null != baseContext2) {
                        baseContext2 = baseContext2.getApplicationContext();
                    }
                    if (baseContext2 == null) {
                        // As in the first check, a missing context skips this check instead of
                        // failing.
                        break configCheck;
                    }
                    configInfo = ConfigCache.load(baseContext2, hashCode(), 4);
                    ConfigCache.cachedConfig = configInfo;
                    ConfigCache.lastFetchConfig = SystemClock.elapsedRealtime();
                }
                int width = configInfo.width();
                int height = configInfo.height();
                if (height != width) {
                    // Unlike the first check, the report on a mismatch also carries the two key
                    // strings from the result.
                    List<String> siteInfo = new ArrayList<>();
                    siteInfo.add(configInfo.getKeyA());
                    siteInfo.add(configInfo.getKeyB());
                    new ErrorReport(height, width, ErrorCodes.ERROR_B, siteInfo);
                    throw new RuntimeException(String.valueOf(height));
                }
            }
            // Base setup runs only after both checks pass, so a mismatch throws before any layout
            // or inherited state is created.
            super.onCreate(bundle);
            // A client kept in the saved state is put back into the static field first, so the
            // null test below finds it and no new one is created.
            if (bundle != null && bundle.containsKey(StateKeys.SAVED_STATE)) {
                ((java.lang.Class) ClassLookup.lookup((Process.getThreadPriority(0) + 20 >> 6) + 4, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44)).getField("setMenuPrepared").set(null, (ApiClient) bundle.getSerializable(StateKeys.SAVED_STATE));
            }
            // Only when the static field is still empty is a new service built from this activity
            // and stored there, so later SubmitTask runs can read it.
            if (((java.lang.Class) ClassLookup.lookup(android.text.AndroidCharacter.getMirror('0') - 44, (char) ((ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1)) - 1), TextUtils.indexOf("", "", 0, 0) + 44)).getField("setMenuPrepared").get(null) == null) {
                java.lang.Object service;
                try {
                    service = ((java.lang.Class) ClassLookup.lookup(4 - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.getOffsetBefore("", 0), 44 - View.getDefaultSize(0, 0))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    // Reflective invoke wraps what the target throws; rethrowing the cause lets
                    // the target's own exception surface instead of the wrapper, and the same
                    // pattern repeats for every reflective call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((java.lang.Class) ClassLookup.lookup((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, (char) TextUtils.getTrimmedLength(""), 44 - TextUtils.getCapsMode("", 0, 0))).getField("setMenuPrepared").set(null, service);
            }
            // Runs after the client is in place, so a submit started from the screen can find it.
            buildScreen();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void buildScreen() {
        try {
            // The inflated layout goes in at index 0 of the inherited container, ahead of any
            // child already there, while the progress bar is hidden.
            progressBar.setVisibility(View.GONE);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            this.contentContainer.addView(inflater.inflate(R.layout.activity_store, null, false), 0);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_primary)));
            }
            titleView.setText(getResources().getString(R.string.STRING_TITLE));
            // The navigation drawer is locked closed, so it can't be opened on this screen.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            try {
                hasPermission = (Boolean) ((java.lang.Class) ClassLookup.lookup(Color.blue(0) + 4, (char) (Process.myPid() >> 22), 44 - KeyEvent.getDeadChar(0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            submitButton.setVisibility(View.VISIBLE);
            useWideLayout = getResources().getBoolean(R.bool.BOOL_WIDE_LAYOUT);

            try {
                // The dialog must exist before any SubmitTask runs, since onPreExecute,
                // onCancelled and onPostExecute all show or dismiss it without a null test.
                loadingDialog = (Dialog) ((java.lang.Class) ClassLookup.lookup((View.resolveSize(0, 0)) + 4, (char) (TypedValue.complexToFraction(0, 0, 0) > 0 ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0 ? 0 : -1)), 44 - (android.os.Process.myTid() >> 22))).getMethod("ParcelableVolumeInfo", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Example on a 1080 x 1920 screen: horizontalSpacing is (int) 16.52 = 16 and spacing
            // is (int) 17.09 = 17, so the title gets a 48 px left and 51 px top margin and the
            // input is 384 px wide.
            horizontalSpacing = (int) (screenWidth * 0.0153d);
            spacing = (int) (screenHeight * 0.0089d);

            titleLabel = (TextView) findViewById(R.id.ID_TITLE_LABEL);
            rewardsList = (RecyclerView) findViewById(R.id.ID_REWARDS_LIST);
            footerLayout = (RelativeLayout) findViewById(R.id.ID_FOOTER);
            minLabel = (TextView) findViewById(R.id.ID_MIN_LABEL);
            balanceLabel = (TextView) findViewById(R.id.ID_BALANCE_LABEL);
            hintLabel = (TextView) findViewById(R.id.ID_HINT_LABEL);
            amountInput = (EditText) findViewById(R.id.ID_AMOUNT_INPUT);
            inputContainer = (LinearLayout) findViewById(R.id.ID_INPUT_CONTAINER);
            applyButton = (TextView) findViewById(R.id.ID_APPLY_BUTTON);
            // The casts assume the parent layout types given in the layout XML; a different parent
            // would throw ClassCastException here.
            LinearLayout.LayoutParams titleLabelLayoutParams = (LinearLayout.LayoutParams) titleLabel.getLayoutParams();
            titleLabelLayoutParams.setMargins(horizontalSpacing * 3, spacing * 3, 0, 0);
            titleLabel.setLayoutParams(titleLabelLayoutParams);
            LinearLayout.LayoutParams rewardsListLayoutParams = (LinearLayout.LayoutParams) rewardsList.getLayoutParams();
            rewardsListLayoutParams.setMargins(horizontalSpacing * 3, spacing * 2, horizontalSpacing * 3, 0);
            rewardsList.setLayoutParams(rewardsListLayoutParams);
            LinearLayout.LayoutParams footerLayoutLayoutParams = (LinearLayout.LayoutParams) footerLayout.getLayoutParams();
            footerLayoutLayoutParams.setMargins(horizontalSpacing * 3, spacing * 4, horizontalSpacing * 3, 0);
            footerLayout.setLayoutParams(footerLayoutLayoutParams);
            RelativeLayout.LayoutParams inputContainerLayoutParams = (RelativeLayout.LayoutParams) inputContainer.getLayoutParams();
            inputContainerLayoutParams.setMargins(0, spacing * 2, 0, 0);
            inputContainer.setLayoutParams(inputContainerLayoutParams);
            LinearLayout.LayoutParams amountInputLayoutParams = (LinearLayout.LayoutParams) amountInput.getLayoutParams();
            amountInputLayoutParams.setMargins(horizontalSpacing, 0, 0, 0);
            amountInputLayoutParams.width = horizontalSpacing * 24;
            amountInput.setLayoutParams(amountInputLayoutParams);
            amountInput.setPadding(horizontalSpacing, spacing, horizontalSpacing, spacing);
            applyButton.setPadding(0, spacing * 2, 0, spacing * 2);
            // The same reflective "read" method is called on the title and the minimum label, each
            // time with two empty strings and true.
            try {
                ((java.lang.Class) ClassLookup.lookup((ViewConfiguration.getScrollFriction() > 0 ? 1 : (ViewConfiguration.getScrollFriction() == 0 ? 0 : -1)) + 3, (char) TextUtils.indexOf("", "", 0), TextUtils.indexOf("", "", 0) + 44)).getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, new java.lang.Object[]{titleLabel, "", "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((java.lang.Class) ClassLookup.lookup(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) Color.green(0), 45 - (Process.getElapsedCpuTime() < 0 ? -1 : Process.getElapsedCpuTime() == 0 ? 0 : 1))).getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, new java.lang.Object[]{minLabel, "", "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Without extras the store name and code stay null and are passed on as null by
            // SubmitTask.
            if (getIntent().getExtras() != null) {
                rewardsResponse = (Rewards) getIntent().getExtras().getSerializable("availableRewards");
                storeName = getIntent().getStringExtra("store");
                storeCode = getIntent().getStringExtra("checkinStoreCode");
            }

            // The "None" entry is built locally and always added first, marked selectable, with id
            // 0 so the apply button can tell it apart.
            Reward defaultReward = new Reward();
            defaultReward.setId(0L);
            defaultReward.setName("None");
            defaultReward.setSelectable(true);
            rewards.add(defaultReward);

            // Each entry is appended; the one whose id equals the INT_NONE_REWARD_ID resource
            // supplies the balance, and the footer ends up visible only when such an entry has a
            // positive amount, so no match or a zero amount leaves it hidden.
            if (rewardsResponse != null && rewardsResponse.getRewards() != null) {
                boolean showFooter = false;
                for (Reward reward : rewardsResponse.getRewards()) {
                    rewards.add(reward);
                    if (getResources().getInteger(R.integer.INT_NONE_REWARD_ID) == reward.getId()) {
                        if (reward.getAmount() > 0) {
                            balanceLabel.setText(getResources().getString(R.string.STRING_REWARD_PREFIX) + reward.getAmount());
                            showFooter = true;
                        } else {
                            footerLayout.setVisibility(View.GONE);
                        }
                    }
                }
                if (showFooter) {
                    footerLayout.setVisibility(View.VISIBLE);
                } else {
                    footerLayout.setVisibility(View.GONE);
                }
            }

            // Applies the reflective "write" method to the balance label with two null views and
            // the value 10.
            try {
                ((java.lang.Class) ClassLookup.lookup(4 - TextUtils.indexOf("", "", 0), (char) ((AudioTrack.getMinVolume() > 0 ? 1 : (AudioTrack.getMinVolume() == 0 ? 0 : -1))), 44 - KeyEvent.normalizeMetaState(0))).getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new java.lang.Object[]{balanceLabel, null, null, 10});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            adapter = new RewardAdapter(this, rewards, primaryTypeface, secondaryTypeface, screenWidth, screenHeight);
            rewardsList.setAdapter(adapter);
            rewardsList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));

            // Input is capped at 10 characters and then passed through DecimalDigitsFilter with
            // the argument 2.
            amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalDigitsFilter(2)});
            amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only Done with non-empty text is consumed; it selects adapter position 0 and
                    // hides the keyboard, while any other action returns false and keeps the
                    // default editor behavior.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (((EditText) v).getText().toString().length() > 0) {
                            adapter.updateSelection(0, true);
                            hideKeyboard();
                            return true;
                        }
                    }
                    return false;
                }
            });

            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The inherited selectedPosition is reset to -1 before the reflective "write"
                    // call receives this activity.
                    try {
                        BaseActivity.selectedPosition = -1;
                        try {
                            ((java.lang.Class) ClassLookup.lookup((PointF.length(0, 0) > 0 ? 1 : (PointF.length(0, 0) == 0 ? 0 : -1)) + 4, (char) View.resolveSizeAndState(0, 0, 0), Drawable.resolveOpacity(0, 0) + 44)).getMethod("write", Activity.class).invoke(null, StoreSelectActivity.this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            if (primaryTypeface != null) {
                titleLabel.setTypeface(primaryTypeface);
                minLabel.setTypeface(primaryTypeface);
                balanceLabel.setTypeface(primaryTypeface);
                applyButton.setTypeface(primaryTypeface);
                titleView.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                amountInput.setTypeface(secondaryTypeface);
                hintLabel.setTypeface(secondaryTypeface);
            }

            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A typed amount takes priority over the list; with empty input the first
                    // selectable list entry decides what happens.
                    String inputValue = amountInput.getText().toString();
                    if (!TextUtils.isEmpty(inputValue)) {
                        // Nothing happens when no balance entry exists, since getSelectedValue
                        // then returns an empty string.
                        String maxValue = getSelectedValue();
                        if (!TextUtils.isEmpty(maxValue)) {
                            double amount;
                            try {
                                amount = java.lang.Double.valueOf(inputValue);
                            } catch (NumberFormatException e) {
                                showAlert(getResources().getString(R.string.STRING_INVALID_AMOUNT));
                                return;
                            }
                            java.lang.Double maximum = java.lang.Double.valueOf(maxValue);
                            // Example: with a balance of 25.0, "12.5" submits 12.5 under the
                            // balance entry's id, while "30" only shows the invalid-amount alert;
                            // an equal amount is accepted.
                            if (amount <= maximum) {
                                selectedRewardId = getResources().getInteger((R.integer.INT_NONE_REWARD_ID));
                                selectedAmount = amount;
                                submitTask = new SubmitTask().execute();
                            } else {
                                showAlert(getResources().getString(R.string.STRING_INVALID_AMOUNT));
                            }
                        }
                    } else {
                        // Selectable entries are checked in list order: one with a non-zero id is
                        // submitted with its own amount, and the "None" entry with id 0 leads to
                        // onBackPressed.
                        for (Reward reward : rewards) {
                            if (reward.isSelectable()) {
                                if (reward.getId() != 0) {
                                    selectedRewardId = (int) reward.getId();
                                    selectedAmount = reward.getAmount();
                                    submitTask = new SubmitTask().execute();
                                    return;
                                }
                                onBackPressed();
                            }
                        }
                    }
                }
            });

            amountInput.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                // Each edit that leaves text behind calls updateSelection(0, true), the same call
                // the Done action makes; an empty field changes nothing.
                @Override public void afterTextChanged(Editable s) {
                    if (s.toString().length() > 0) {
                        adapter.updateSelection(0, true);
                    }
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Scans the whole list, so when several entries carry the balance id the last one wins; with
     * no match the earlier value of selectedValue is returned.
     */
    private String getSelectedValue() {
        for (Reward reward : rewards) {
            if (reward.getId() == getResources().getInteger(R.integer.INT_NONE_REWARD_ID)) {
                selectedValue = String.valueOf(reward.getAmount());
            }
        }
        return selectedValue;
    }

    /**
     * Emptying the field fires afterTextChanged with empty text, which leaves the adapter
     * selection unchanged.
     */
    public void clearAmount() {
        amountInput.setText("");
        hideKeyboard();
    }

    private void hideKeyboard() {
        // The window token comes from the focused view, so without focus the keyboard is left as
        // it is.
        View focusView = getCurrentFocus();
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Also reached from the apply button and after a successful submit, so both close the
        // screen the same way as the Back key.
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs onPreExecute on the UI thread, then doInBackground, then onPostExecute, or onCancelled
     * once it has been cancelled.
     */
    class SubmitTask extends AsyncTask<Void, Void, java.lang.Object> {
        JSONObject response = null;

        private SubmitTask() {
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean available;
                try {
                    // A reflective call with the application context decides whether the submit
                    // may go ahead.
                    available = (Boolean) ((java.lang.Class) ClassLookup.lookup(4 - (TypedValue.complexToFraction(0, 0, 0) > 0 ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0 ? 0 : -1)), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), MotionEvent.axisFromString("") + 45)).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, getApplicationContext());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When refused, a second reflective call runs and the task is cancelled before the
                // dialog is shown; doInBackground then skips the request and onCancelled only
                // dismisses and clears the task.
                if (!available) {
                    try {
                        ((java.lang.Class) ClassLookup.lookup(4 + Color.alpha(0), (char) ExpandableListView.getPackedPositionGroup(0L), 43 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1)))).getMethod("PlaybackStateCompat", Context.class).invoke(null, getApplicationContext());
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
                loadingDialog.show();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Clearing the field drops the activity's reference to the finished task.
            submitTask = null;
            loadingDialog.dismiss();
        }

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            try {
                if (!isCancelled()) {
                    // Reads the ApiClient from the static field set in onCreate and sends the
                    // store code and name together with the chosen id and amount.
                    response = ((ApiClient) ((java.lang.Class) ClassLookup.lookup(5 - (AudioTrack.getMaxVolume() > 0 ? 1 : (AudioTrack.getMaxVolume() == 0 ? 0 : -1)), (char) ((Process.getElapsedCpuTime() < 0 ? -1 : (Process.getElapsedCpuTime() == 0 ? 0 : 1)) - 1), (ViewConfiguration.getPressedStateDuration() >> 16) + 44)).getField("setMenuPrepared").get(null)).submitOrder(StoreSelectActivity.this, storeCode, storeName, selectedRewardId, selectedAmount);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            super.onPostExecute(result);
            submitTask = null;
            loadingDialog.dismiss();
            // optString returns "" when a key is absent, so a response without "result" counts as
            // a failure and shows its "errorMessage", which may be empty.
            this.response = (JSONObject) result;
            if (this.response != null) {
                if (this.response.optString("result").equals("success")) {
                    // The selection is reset to -1 before leaving, so no chosen values stay
                    // behind.
                    selectedRewardId = -1;
                    selectedAmount = -1;
                    onBackPressed();
                } else {
                    showAlert(this.response.optString("errorMessage"));
                }
            }
        }
    }

    private void showAlert(String message) {
        // The alert has an empty title and one "OK" button; the callback dismisses the dialog only
        // for the ok_button id.
        AlertDialogFragment.showHead(this, "", message, "OK", AlertDialogFragment.AlertType.ALERT, new DialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String checkboxLabel) {
                if (buttonId == R.id.ok_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Byte table read only by decodeString, which steps through it from an index computed from its
     * arguments.
     */
    public static final byte[] ENCODED = {60, -108, -77, 13, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int KEY_SEED = 177;

    // Builds a string from the ENCODED table.
    private static String decodeString(int seed, byte seedOffset, int length) {
        // The output has (seedOffset * 8) + 18 bytes; each byte is the current key, which then
        // adds the next table byte and subtracts 7 before the following step.
        int index = 28 - (length * 25);
        int key = 99 - (seed * 2);
        byte[] data = ENCODED;
        byte[] roundKeys = new byte[(seedOffset * 8) + 18];
        int cursor = 0;
        int payloadLen = roundKeys.length - 1;
        if (data == null) {
            key = (key - 7) + index;
        }
        while (true) {
            index++;
            roundKeys[cursor] = (byte) key;
            if (cursor == payloadLen) {
                // The String(byte[], int) constructor uses each byte as the low 8 bits of a char
                // whose high byte is the given 0.
                return new String(roundKeys, 0);
            }
            cursor++;
            key = (key + data[index]) - 7;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Third check, run before the base context is attached; it reuses the static cached result
        // for up to 1863 ms.
        AppCheckResult appInfo = null;
        if (AppInfoCache.lastFetch == -1 || AppInfoCache.lastFetch + 1863 < SystemClock.elapsedRealtime()) {
            Context ctx = newBase != null ? newBase.getApplicationContext() : null;
            // Without an application context the base is attached at once and the check is
            // skipped.
            if (ctx == null) {
                super.attachBaseContext(newBase);
                return;
            } else {
                appInfo = AppInfoCache.load(ctx, hashCode(), 32, new CheckSeed(1034037558));
                AppInfoCache.cachedAppInfo = appInfo;
                AppInfoCache.lastFetch = SystemClock.elapsedRealtime();
            }
        } else {
            appInfo = AppInfoCache.cachedAppInfo;
        }
        int width = appInfo.width();
        int height = appInfo.height();
        // On a mismatch the report uses ERROR_C, and the base context is never attached because
        // the code below throws first.
        if (height != width) {
            new ErrorReport(height, width, ErrorCodes.ERROR_C);
            // The index always falls outside the array, so this throws after the report.
            int[] values = new int[height];
            int last = height - 1;
            values[last] = 1;
            Toast.makeText(null, values[height * last % 2 - 1], 1).show();
        }
        // Reached only when the check passed or used the cached result.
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
