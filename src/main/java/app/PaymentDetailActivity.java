/*
 * Shows one payment receipt: its line items in a list, the subtotal, tax and total, a fourth
 * combined amount, and a dialog that emails the receipt. attachBaseContext and onCreate first run
 * runtime checks whose results are cached for a short time, and each result's level must equal its
 * version code; a mismatch files a TamperReport and throws before the screen is built. onCreate
 * then inflates the layout, derives spacing units from the screen size, wires the back and send
 * buttons, fills the views from the intent extras and sets typefaces, in that order because later
 * steps read views and units that earlier ones set. The email dialog checks an address and starts
 * SendEmailTask, which sends mobilePaymentCode with it and shares progressDialog with the
 * activity.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;

import o.ApiException;
import o.BaseActivity;
import o.EllipsizeTextView;
import o.ItemPriceAdapter;
import o.PaymentCheck;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Byte source that decodeString walks; onCreate also derives its decode arguments from one of
     * these entries, so changing an entry changes the decoded names.
     */
    public static final byte[] ENCODED_NAME = {28, 77, -41, -96, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59,
            -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
            -1, -5, -26, 4, -13, -6};
    public static final int CIPHER_KEY = 164;

    /**
     * Item count holder taken from the PaymentCheck by populateSummary; only its count is shown.
     */
    ItemSummary itemList;
    private TextView dateView;
    private TextView itemsView;
    private RecyclerView recyclerView;
    private TextView nameView;
    private TextView subtotalView;
    private TextView addressView;
    private TextView taxView;
    private TextView phoneView;
    private ActionButton sendEmailButton;
    private TextView totalView;
    private TextView dateLabelView;
    private TextView headerView;
    private TextView tipView;
    /**
     * Raw date extra, expected as three dash-separated parts with the year first.
     */
    String date;
    /**
     * Amounts held as strings from the PaymentCheck; populateSummary parses them as doubles for
     * the formatted lines.
     */
    PaymentSummary summary;
    /**
     * Code sent with the receipt request; it stays null when the extra is absent, and
     * SendEmailTask still sends it.
     */
    String mobilePaymentCode = null;
    /**
     * The PaymentCheck from the "check" extra; null when the intent has no extras.
     */
    PaymentCheck request;
    /** The progress dialog that the receipt request shows; created when the first request starts. */
    Dialog progressDialog;

    /**
     * Spacing units in pixels, set in adjustMargins from the screen size; they are zero until
     * then, so showEmailDialog relies on onCreate having run.
     */
    int unitX;
    int unitY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both checks run before super.onCreate, so a mismatch throws before any view or
        // base-class setup happens.
        try {
            // Reuse a recent check result, otherwise run the check again.
            long integrityCheckTime = IntegrityCheck.lastCheckTime;
            // Labeled block, so that a missing Context can skip the integrity check with break
            // instead of failing.
            integrityCheck:
            {
                IntegrityResult integrityResult;
                // A lastCheckTime of -1 means no check has run yet. Otherwise the cached result is
                // reused for 1877 ms: a check at elapsedRealtime 10000 is reused through 11877 and
                // run again from 11878.
                if (integrityCheckTime != -1L && (1877L + integrityCheckTime) >= android.os.SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.lastResult;
                } else {
                    Context ctx = getBaseContext();
                    // With no base context, a class and a no-argument static method, both named by
                    // decodeString, are looked up by reflection, and the method's result is used
                    // as the Context.
                    if (ctx == null) {
                        byte classSelector = (byte) -ENCODED_NAME[8];
                        Class<?> holder = Class.forName(decodeString(classSelector, (byte) (classSelector - 1),
                                (byte) -ENCODED_NAME[8]));
                        byte methodSelector = (byte) (ENCODED_NAME[8] + 1);
                        byte methodStart = (byte) -ENCODED_NAME[8];
                        ctx = (Context) holder.getMethod(decodeString(methodSelector, methodStart, (byte) (methodStart - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    // When there is no context either way, the check is skipped rather than
                    // failed.
                    if (ctx == null) {
                        break integrityCheck;
                    }
                    // A fresh result and its time go into static fields, so other instances reuse
                    // it within the window.
                    integrityResult = IntegrityCheck.run(ctx, hashCode());
                    IntegrityCheck.lastResult = integrityResult;
                    IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int level = integrityResult.getLevel();
                int versionCode = integrityResult.getVersionCode();
                // Equal values pass. Otherwise the report is created and the version code becomes
                // the exception message, which ends onCreate through the outer catch.
                if (versionCode != level) {
                    new TamperReport(versionCode, level, CheckType.INTEGRITY);
                    throw new RuntimeException(String.valueOf(versionCode));
                }
            }

            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            environmentCheck:
            {
                EnvironmentResult environmentResult;
                // Same caching rule as the integrity check, with a 1900 ms window.
                if (environmentCheckTime != -1L && (1900L + environmentCheckTime) >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    Context ctx1 = getBaseContext();
                    if (ctx1 == null) {
                        byte classSelector = (byte) -ENCODED_NAME[8];
                        Class<?> holder = Class.forName(decodeString(classSelector, (byte) (classSelector - 1),
                                (byte) -ENCODED_NAME[8]));
                        byte methodSelector = (byte) (ENCODED_NAME[8] + 1);
                        byte methodStart = (byte) -ENCODED_NAME[8];
                        ctx1 = (Context) holder.getMethod(decodeString(methodSelector, methodStart, (byte) (methodStart - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (ctx1 != null) {
                        ctx1 = ctx1.getApplicationContext();
                    }
                    if (ctx1 == null) {
                        break environmentCheck;
                    }
                    // Unlike the integrity check, this check takes an extra argument of 4.
                    environmentResult = EnvironmentCheck.run(ctx1, hashCode(), 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int level = environmentResult.getLevel();
                int versionCode = environmentResult.getVersionCode();
                if (versionCode != level) {
                    // The report for this check also carries the result's source and detail text.
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.getSource());
                    details.add(environmentResult.getDetail());
                    new TamperReport(versionCode, level, CheckType.ENVIRONMENT, details);
                    throw new RuntimeException(String.valueOf(versionCode));
                }
            }

            super.onCreate(savedInstanceState);

            // Views must be bound first, because adjustMargins, setClickListeners, readExtras and
            // both typeface steps dereference the fields set here.
            bindViews();

            adjustMargins();

            setClickListeners();

            readExtras();

            applyPrimaryTypeface();

            applySecondaryTypeface();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Inflates the receipt layout into the base activity's container, sets up the shared header
     * and binds each view field.
     */
    private void bindViews() {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent and added at index 0, so it sits before any children the
            // container already has.
            View contentView = layoutInflater.inflate(R.layout.activity_payment_detail, null, false);
            contentContainer.addView(contentView, 0);
            logoView.setVisibility(View.GONE);
            // 1 is DrawerLayout's LOCK_MODE_LOCKED_CLOSED, so the drawer can't be opened from this
            // screen.
            drawerLayout.setDrawerLockMode(1);
            backButton.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            // An explicit "title" extra wins; otherwise the default receipt title string is shown.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(R.string.payment_detail_title));
            }
            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));

            dateView = findViewById(R.id.date);
            itemsView = findViewById(R.id.items);
            recyclerView = findViewById(R.id.recycler_view);
            nameView = findViewById(R.id.name);
            subtotalView = findViewById(R.id.subtotal);
            addressView = findViewById(R.id.address);
            taxView = findViewById(R.id.tax);
            phoneView = findViewById(R.id.phone);
            totalView = findViewById(R.id.total);
            dateLabelView = findViewById(R.id.date_label);
            tipView = findViewById(R.id.tip);
            sendEmailButton = findViewById(R.id.send_email);
            headerView = findViewById(R.id.header);
            // Each of these reflective calls passes one view and a number (27, 17, 40 or 9) to a
            // static "write" method of the resolved class; its return value is ignored.
            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new Object[]{headerView, null, null, (new Integer(27))});
            } catch (Throwable e) {
                // Reflection wraps the callee's exception in an InvocationTargetException, so
                // throwing its cause passes the original exception on; a lookup failure that has
                // no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new Object[]{dateView, null, null, (new Integer(17))});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new Object[]{itemsView, null, null, (new Integer(40))});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new Object[]{subtotalView, null, null, (new Integer(9))});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new Object[]{taxView, null, null, (new Integer(9))});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new Object[]{totalView, null, null, (new Integer(9))});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new Object[]{tipView, null, null, (new Integer(9))});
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

    /**
     * Derives unitX and unitY from the screen size and applies them as the list's margins.
     */
    private void adjustMargins() {
        // The cast truncates: on a 1080 x 1920 screen, unitX = (int) 16.524 = 16 and unitY = (int)
        // 17.088 = 17.
        unitX = (int) (screenWidth * 0.0153);
        unitY = (int) (screenHeight * 0.0089);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // With those units the list gets 48 px on the left and right and 34 px at the top and
        // bottom.
        layoutParams.setMargins(unitX * 3, unitY * 2, unitX * 3, unitY * 2);
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Header and label views take primaryTypeface; the amount views get secondaryTypeface in the
     * next method.
     */
    private void applyPrimaryTypeface() {
        titleView.setTypeface(primaryTypeface);
        dateView.setTypeface(primaryTypeface);
        itemsView.setTypeface(primaryTypeface);
        nameView.setTypeface(primaryTypeface);
        addressView.setTypeface(primaryTypeface);
        phoneView.setTypeface(primaryTypeface);
        dateLabelView.setTypeface(primaryTypeface);
        headerView.setTypeface(primaryTypeface);
    }

    private void applySecondaryTypeface() {
        subtotalView.setTypeface(secondaryTypeface);
        taxView.setTypeface(secondaryTypeface);
        totalView.setTypeface(secondaryTypeface);
        tipView.setTypeface(secondaryTypeface);
    }

    /**
     * Both buttons share this activity's onClick, which tells them apart by identity.
     */
    private void setClickListeners() {
        sendEmailButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Reads the receipt, date and payment code from the extras and fills the views; it does
     * nothing when the intent has no extras.
     */
    private void readExtras() {
        if (getIntent().getExtras() != null) {
            // When any extras are present, "check" must hold a PaymentCheck, because
            // populateSummary dereferences it at once. With no extras, summary, itemList and
            // request stay null.
            request = (PaymentCheck) getIntent().getExtras().get("check");
            date = getIntent().getExtras().getString("date");
            mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            populateSummary(request);

            // An empty or null date leaves dateView unchanged; a non-empty value needs at least
            // two dashes, or the indexing below throws.
            if (!TextUtils.isEmpty(date)) {
                String[] dateParts = date.split("-");
                String year = dateParts[0];
                String month = dateParts[1];
                String day = dateParts[2];
                // Reorders year-month-day into month/day/year; the parts are copied as given, so
                // no zero padding is added or removed.
                String customDate = month + "/" + day + "/" + year;
                dateView.setText(customDate);
            }
        }
    }

    /**
     * Stores the summary and item counts from the check, loads its items into the list and writes
     * the currency-prefixed amount lines.
     */
    private void populateSummary(PaymentCheck response) {
        summary = response.getSummary();
        itemList = response.getItemList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        ItemPriceAdapter itemListAdapter = new ItemPriceAdapter(this,
                response.getItems(), secondaryTypeface, screenWidth, screenHeight);
        recyclerView.setAdapter(itemListAdapter);
        // The adapter is new and was attached just above, so this refresh only redraws it.
        itemListAdapter.notifyDataSetChanged();

        // The count is appended directly after the label string; no separator is added here.
        String items = getResources().getString(R.string.items_label) + itemList.getCount();
        itemsView.setText(items);

        String subTotalText = summary.getSubtotal();
        CharSequence subTotal = TextUtils.concat(getResources().getString(R.string.currency_symbol), subTotalText);
        subtotalView.setText(subTotal);

        // Adds the parsed subtotal, total and tax, then formats the sum with two decimals:
        // "10.00", "2.50" and "0.80" give "13.30". A null or non-numeric amount string throws
        // here.
        String netPayableText = String.format("%.02f", Double.parseDouble(summary.getSubtotal()) + Double.parseDouble(summary.getTotal()) + Double.parseDouble(summary.getTax()));
        CharSequence netPayable = TextUtils.concat(getResources().getString(R.string.currency_symbol), netPayableText);
        tipView.setText(netPayable);

        String taxText = summary.getTax();
        CharSequence tax = TextUtils.concat(getResources().getString(R.string.currency_symbol), taxText);
        taxView.setText(tax);

        String totalText = summary.getTotal();
        // Only the total is reformatted here; "7.5" becomes "7.50". String.format without a Locale
        // uses the default locale, so the decimal separator may be a comma.
        totalText = String.format("%.02f", Double.parseDouble(totalText));
        CharSequence total = TextUtils.concat(getResources().getString(R.string.currency_symbol), totalText);
        totalView.setText(total);
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == backButton) {
                try {
                    ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                            getMethod("write", Activity.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            } else if (v == sendEmailButton) {
                showEmailDialog();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends the receipt by email off the main thread and shows the activity's progress dialog
     * while it runs.
     */
    class SendEmailTask extends AsyncTask<Void, Void, Object> {
        /**
         * Written by doInBackground; onPostExecute reads this field as well as its parameter, and
         * both hold the same reference.
         */
        JSONObject response = null;

        String emailAddress;

        SendEmailTask(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Created before the network test, so onCancelled, which dismisses it, has a
                // dialog even when the task is cancelled here; one dialog is reused by later
                // tasks.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(PaymentDetailActivity.this);
                }

                Context applicationContext = getApplicationContext();
                boolean isNetworkAvailable;
                try {
                    // The reflective result is unboxed as a Boolean; false leads to the
                    // no_internet message path below.
                    isNetworkAvailable = (Boolean) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                            getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, new Object[]{applicationContext});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isNetworkAvailable) {
                    String message = getResources().getString(R.string.no_internet);
                    try {
                        ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                                getMethod("write", Activity.class, String.class, boolean.class).invoke(null, new Object[]{PaymentDetailActivity.this, message, true});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here stops doInBackground and onPostExecute from running;
                    // onCancelled runs instead.
                    this.cancel(true);
                    return;
                }
                progressDialog.show();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Also reached after the cancel in onPreExecute, when the dialog was never shown.
            progressDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {

                // The client is read from a static field of the resolved class and called with the
                // payment code, the address and the channel "EMAIL"; its result is a JSONObject.
                response = ((ApiClient) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getField("setMenuPrepared").get(null)).sendReceipt(PaymentDetailActivity.this, mobilePaymentCode, emailAddress, "EMAIL");

            } catch (IOException e) {
                e.printStackTrace();
            } catch (ApiException e) {
                e.printStackTrace();
            } catch (ResponseException e) {
                e.printStackTrace();
            } catch (Exception e) {
            }
            // Any caught exception leaves response null; the last catch drops other exceptions
            // without logging them.
            return response;
        }

        @Override
        protected void onPostExecute(Object objectResponse) {
            try {
                super.onPostExecute(objectResponse);
                progressDialog.dismiss();
                if (objectResponse != null) {
                    try {
                        // getString throws JSONException when "result" is missing; that is only
                        // logged below, so the user sees no message.
                        if (response.getString("result").equals("success")) {
                            String message = getResources().getString(R.string.email_sent);
                            try {
                                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                                        getMethod("write", Activity.class, String.class, boolean.class).invoke(null, new Object[]{PaymentDetailActivity.this, message, true});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // A result other than success is told apart by running the network
                            // test again: offline shows no_internet, and online shows
                            // email_failed.
                            Context applicationContext = getApplicationContext();
                            boolean isNetworkAvailable;
                            try {
                                isNetworkAvailable = (Boolean) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                                        getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, new Object[]{applicationContext});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (!isNetworkAvailable) {
                                String message = getResources().getString(R.string.no_internet);
                                try {
                                    ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                                            getMethod("write", Activity.class, String.class, boolean.class).invoke(null, new Object[]{PaymentDetailActivity.this, message, true});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                String message = getResources().getString(R.string.email_failed);
                                try {
                                    ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                                            getMethod("write", Activity.class, String.class, boolean.class).invoke(null, new Object[]{PaymentDetailActivity.this, message, true});
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Builds an untitled, non-cancelable email dialog sized from unitX, prefills a stored address
     * and, on Done, checks the input before starting SendEmailTask.
     */
    public void showEmailDialog() {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Because it is non-cancelable, back presses and outside taps don't close it; only
            // Cancel or a valid Done dismisses it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_send_email);
            // The width is 56 units, so with unitX = 16 the dialog is 896 px wide; the height
            // wraps the content.
            Objects.requireNonNull(dialog.getWindow()).setLayout(unitX * 56, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView take_screenshot = dialog.findViewById(R.id.take_screenshot);
            final EditText email = dialog.findViewById(R.id.email);
            Button done = dialog.findViewById(R.id.done);
            Button cancelButton = dialog.findViewById(R.id.cancel);
            final TextView error_label = dialog.findViewById(R.id.error_label);

            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new Object[]{take_screenshot, null, null, (new Integer(50))});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new Object[]{null, null, done, (new Integer(11))});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("write", TextView.class, EllipsizeTextView.class, Button.class, int.class).invoke(null, new Object[]{null, null, cancelButton, (new Integer(11))});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Typefaces are set only when the base class has loaded them; otherwise the layout's
            // fonts stay.
            if (primaryTypeface != null) {
                take_screenshot.setTypeface(primaryTypeface);
                done.setTypeface(primaryTypeface);
                cancelButton.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                email.setTypeface(secondaryTypeface);
                error_label.setTypeface(secondaryTypeface);
            }
            LinearLayout.LayoutParams takeScreenshotParams = (LinearLayout.LayoutParams) take_screenshot.getLayoutParams();
            takeScreenshotParams.setMargins(unitX, unitY * 2, unitX, unitY);
            take_screenshot.setLayoutParams(takeScreenshotParams);
            LinearLayout.LayoutParams emailParams = (LinearLayout.LayoutParams) email.getLayoutParams();
            emailParams.setMargins(unitX, unitY * 2, unitX, unitY * 2);
            email.setLayoutParams(emailParams);
            LinearLayout.LayoutParams errorLabelParams = (LinearLayout.LayoutParams) error_label.getLayoutParams();
            errorLabelParams.setMargins(unitX, 0, unitX, 0);

            error_label.setLayoutParams(errorLabelParams);
            LinearLayout.LayoutParams doneParams = (LinearLayout.LayoutParams) done.getLayoutParams();
            doneParams.setMargins(unitX * 3, unitY, unitX * 2, unitY);
            done.setLayoutParams(doneParams);
            done.setPadding(0, unitY, 0, unitY);
            LinearLayout.LayoutParams cancelButtonparams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            cancelButtonparams.setMargins(2 * unitX, unitY, 3 * unitX, unitY);
            cancelButton.setLayoutParams(cancelButtonparams);
            cancelButton.setPadding(0, unitY, 0, unitY);

            // Fetches a stored string for the key "EmailId" by reflection and uses it only as a
            // suggestion.
            String email_id;
            try {
                email_id = (String) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                        getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, new Object[]{this, "EmailId"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a value containing "@" is prefilled; any other value leaves the field empty.
            if (email_id != null && !TextUtils.isEmpty(email_id) && email_id.contains("@"))
                email.setText(email_id);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Done checks for empty text first, then checks validity through a reflective "write"
            // call with the text; each failure shows its own message in error_label and keeps the
            // dialog open.
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String emaillTxt = email.getText().toString();
                        if (TextUtils.isEmpty(emaillTxt)) {
                            error_label.setVisibility(View.VISIBLE);
                            error_label.setText(getResources().getString(R.string.email_required));
                        } else {
                            boolean isValidEmail;
                            try {
                                isValidEmail = (Boolean) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44)).
                                        getMethod("write", String.class).invoke(null, new Object[]{emaillTxt});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (isValidEmail) {
                                SendEmailTask getOrderHistoryTask = new SendEmailTask(emaillTxt);
                                getOrderHistoryTask.execute();
                                // The dialog closes only after the task has started; the task
                                // itself may still cancel in onPreExecute when the device is
                                // offline.
                                dialog.dismiss();
                            } else {
                                error_label.setVisibility(View.VISIBLE);
                                error_label.setText(getResources().getString(R.string.invalid_email));
                            }
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });
            // Any touch on the field hides an earlier error.
            email.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    error_label.setVisibility(View.GONE);
                    // Returning false leaves the touch unconsumed, so the field still handles
                    // focus and the cursor.
                    return false;
                }
            });
            dialog.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a string from the bytes of ENCODED_NAME.
    private static String decodeString(int lengthUnits, short startValue, short offsetUnits) {
        // Starting index into ENCODED_NAME: offsetUnits 1 gives 3, and offsetUnits 0 gives 28.
        int index = 28 - offsetUnits * 25;
        byte[] source = ENCODED_NAME;
        int value = startValue * 2 + 97;
        // Output length: lengthUnits 0 gives 18 bytes, and 1 gives 26.
        int length = lengthUnits * 8 + 18;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = last + -index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each output byte is the running value; the first one is startValue * 2 + 97.
            decoded[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with the same low eight bits.
                return new String(decoded, 0);
            }
            position++;
            // The next value subtracts the next source byte and 7, so a value of 100 and a source
            // byte of -10 give 103.
            value = value + -source[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        long checkTime = AttachCheck.lastCheckTime;
        AttachCheckResult result;
        // The cache window here is 1883 ms, with the same rule that -1 means no check has run, as
        // in onCreate.
        if (checkTime != -1L && (1883L + checkTime) >= android.os.SystemClock.elapsedRealtime()) {
            result = AttachCheck.lastResult;
        } else {
            Context ctx;
            if (base != null) {
                ctx = base.getApplicationContext();
            } else {
                ctx = base;
            }
            if (ctx == null) {
                super.attachBaseContext(base);
                return;
            }
            // Besides the context and this instance's hash code, this check takes 32 and a
            // CheckKey built from a fixed number.
            result = AttachCheck.run(ctx, hashCode(), 32, new CheckKey(10894469));
            AttachCheck.lastResult = result;
            AttachCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int level = result.getLevel();
        int versionCode = result.getVersionCode();

        if (versionCode != level) {
            new TamperReport(versionCode, level, CheckType.ATTACH);
            // The computed index is always out of range, so a mismatch ends in an exception.
            int[] itemRoot = new int[versionCode];
            itemRoot[versionCode - 1] = 1;
            Toast.makeText(null, itemRoot[(versionCode * (versionCode - 1)) % 2 - 1], Toast.LENGTH_LONG).show();
        }

        // Reached only when the levels match, since the mismatch branch throws first.
        super.attachBaseContext(base);
    }

    /**
     * These overrides only delegate; the getApplicationContext and getResources calls in
     * SendEmailTask resolve to them.
     */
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // Callers write throw sneakyThrow(t) so the compiler sees that path end, and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
