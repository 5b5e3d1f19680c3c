package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;

public class CardListActivity extends BaseActivity implements View.OnClickListener {
    public static final byte[] DECODE_TABLE = new byte[]{59, -79, -44, -30, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int CHECK_VALUE;
    RelativeLayout paymentLayout;
    CardListAdapter cardAdapter;
    TextView headerText;
    TextView paymentTypeText;
    GridLayoutManager tipLayoutManager;
    RecyclerView tipRecyclerView;
    RecyclerView cardRecyclerView;
    RelativeLayout tipLayout;
    View bottomDivider;
    TextView tipHintText;
    TextView confirmButton;
    ImageView paymentIcon;
    String tipValue;
    TipAdapter tipAdapter;
    TextView savedCardsLabel;
    EditText tipInput;
    List<TipOption> tipOptions;
    int minimumTipPercent = 0;
    int screenWidth;
    int screenHeight;
    String paymentType = "";
    String subTotal = "";
    ArrayList<String> savedCardList = new ArrayList<>();
    String primaryFontPath;
    String secondaryFontPath;
    String cardType = "";
    // Accepts amounts with up to three integer digits and two decimals
    InputFilter amountFilter = new InputFilter() {
        final int integerDigits = 3;
        final int decimalDigits = 2;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Builds the text the field would hold after this edit and tests that instead of the
            // inserted piece, so pasting or typing mid-string is judged on the whole result. The
            // pattern allows an empty field, one to three integer digits, and an optional dot with
            // up to two decimals: "12.5", ".5" and "999.99" pass, while "1234" and "1.234" fail.
            StringBuilder stringBuilder = new StringBuilder(dest);
            stringBuilder.replace(dstart, dend, source.subSequence(start, end).toString());
            if (stringBuilder.toString().matches("(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,2})?")) {
                // Returning null keeps the edit unchanged.
                return null;
            }
            // A deletion that would leave invalid text, such as removing the dot from "12.34" to
            // give "1234", is undone by handing back the removed span.
            if (source.length() == 0) {
                return dest.subSequence(dstart, dend);
            }
            // An invalid insertion is dropped, and the field keeps its previous text.
            return "";
        }
    };
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;

    /**
     * One selectable tip, pairing the label shown to the user with the percent that label applies.
     */
    public class TipOption {
        String label;
        int percent;

        TipOption(String label, int percent) {
            this.label = label;
            this.percent = percent;
        }

        public String getString() {
            return this.label;
        }
    }

    static {
        CHECK_VALUE = 215;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Verify the cached config entry, reloading it when the cache is stale
            long configLoadTime = ConfigLoader.lastLoadTime;
            configCheck:
            {
                ConfigEntry configEntry;
                // A cached entry is reused only if it was loaded within the last 1923 ms. A load
                // time of -1 means nothing has been loaded yet, so the entry is always loaded in
                // that case.
                if (configLoadTime != -1L && configLoadTime + 1923L >= SystemClock.elapsedRealtime()) {
                    configEntry = ConfigLoader.cached;
                } else {
                    Context baseContext = getBaseContext();
                    // When the activity has no base context yet, one is obtained through a static
                    // no-argument method on a class whose name is built by decode.
                    if (baseContext == null) {
                        byte classKey = DECODE_TABLE[8];
                        java.lang.Class<?> hostClass = java.lang.Class.forName(decode(classKey, classKey, (byte) -classKey));
                        byte methodKey = (byte) (DECODE_TABLE[8] - 1);
                        baseContext = (Context) hostClass.getMethod(decode(methodKey, methodKey, DECODE_TABLE[17]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context available, the check is skipped rather than failing, and
                    // creation continues.
                    if (baseContext == null) {
                        break configCheck;
                    }
                    configEntry = ConfigLoader.load(baseContext, hashCode());
                    ConfigLoader.cached = configEntry;
                    ConfigLoader.lastLoadTime = SystemClock.elapsedRealtime();
                }
                int version = configEntry.getVersion();
                int checksum = configEntry.getChecksum();
                // A mismatch aborts creation before super.onCreate runs, so no views are built.
                if (checksum != version) {
                    new ConfigMismatch(checksum, version, ReportKind.CONFIG);
                    throw new RuntimeException(String.valueOf(checksum));
                }
            }
            // Verify the cached module entry, reloading it when the cache is stale
            long moduleLoadTime = ModuleLoader.lastLoadTime;
            moduleCheck:
            {
                ModuleEntry moduleEntry;
                // This uses the same caching rule as the config check, with a 1921 ms window.
                if (moduleLoadTime != -1L && moduleLoadTime + 1921L >= SystemClock.elapsedRealtime()) {
                    moduleEntry = ModuleLoader.cached;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = DECODE_TABLE[8];
                        java.lang.Class<?> hostClass = java.lang.Class.forName(decode(classKey, classKey, (byte) -classKey));
                        byte methodKey = (byte) (DECODE_TABLE[8] - 1);
                        baseContext = (Context) hostClass.getMethod(decode(methodKey, methodKey, DECODE_TABLE[17]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break moduleCheck;
                    }
                    moduleEntry = ModuleLoader.load(baseContext, hashCode(), 4);
                    ModuleLoader.cached = moduleEntry;
                    ModuleLoader.lastLoadTime = SystemClock.elapsedRealtime();
                }
                int checksum = moduleEntry.getChecksum();
                int version = moduleEntry.getVersion();
                if (version != checksum) {
                    List<String> details = new ArrayList<>();
                    details.add(moduleEntry.getName());
                    details.add(moduleEntry.getPath());
                    new ConfigMismatch(version, checksum, ReportKind.MODULE, details);
                    throw new RuntimeException(String.valueOf(version));
                }
            }
            // All checks finish before the base activity is created. After this the steps must
            // stay in order: views are bound before margins, listeners, adapters and fonts touch
            // them.
            super.onCreate(bundle);
            this.screenWidth = super.screenWidth;
            this.screenHeight = super.screenHeight;
            this.tipOptions = new ArrayList<>();
            bindViews();
            applyLayoutMargins();
            setClickListeners();
            setupTipsAndPayment();
            loadFonts();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void bindViews() {
        try {
            // Inflates the tip layout and inserts it first in the container, then hides the
            // placeholder. The findViewById calls below only work after this insertion.
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.activity_tip, null, false);
            contentContainer.addView(inflate, 0);
            logoView.setVisibility(View.GONE);
            Boolean enabled = true;
            // Mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the drawer cannot be opened on
            // this screen.
            this.drawerLayout.setDrawerLockMode(1);
            this.backButton.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            // The title extra overrides the default tip title when present.
            if (intent.getStringExtra("title") != null) {
                this.titleView.setText(intent.getStringExtra("title"));
            } else {
                this.titleView.setText(getResources().getString(R.string.tip_title));
            }
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }
            this.headerText = (TextView) findViewById(R.id.header_text);
            this.tipLayout = (RelativeLayout) findViewById(R.id.tip_layout);
            this.tipHintText = (TextView) findViewById(R.id.tip_hint_text);
            this.tipInput = (EditText) findViewById(R.id.tip_input);
            this.tipRecyclerView = (RecyclerView) findViewById(R.id.tip_recycler_view);
            this.savedCardsLabel = (TextView) findViewById(R.id.saved_cards_label);
            this.cardRecyclerView = (RecyclerView) findViewById(R.id.card_recycler_view);
            this.paymentLayout = (RelativeLayout) findViewById(R.id.payment_layout);
            this.paymentTypeText = (TextView) findViewById(R.id.payment_type_text);
            this.paymentIcon = (ImageView) findViewById(R.id.payment_icon);
            this.bottomDivider = findViewById(R.id.bottom_divider);
            this.confirmButton = (TextView) findViewById(R.id.confirm_button);
            // Pass the header text to a helper class resolved at runtime
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = enabled;
                args[2] = "";
                args[1] = "";
                args[0] = this.headerText;
                ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 4,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.getOffsetBefore("", 0) + 44))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the helper's own exception. The cause is rethrown so callers
                // see the real error, not the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Pass the saved cards label to the same runtime helper
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = enabled;
                args[2] = "";
                args[1] = "";
                args[0] = this.savedCardsLabel;
                int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                char classKey = (char) (android.os.Process.myTid() >> 22);
                float maxVolume = AudioTrack.getMaxVolume();
                ((java.lang.Class) ClassResolver.resolve(classIndex, classKey,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void applyLayoutMargins() {
        // Every size is a fixed fraction of the screen. On a 1080 x 1920 screen, sideMargin is 52,
        // inputWidth is (int) 293.3 = 293 and buttonHeight is (int) 157.6 = 157. Each cast below
        // requires the view's parent to be a RelativeLayout.
        int largeSpacing = (int) (0.0899d * this.screenHeight);
        int inputMargin = (int) (0.037d * this.screenWidth);
        int inputPaddingHorizontal = (int) (0.024d * this.screenWidth);
        int smallSpacing = (int) (0.0112d * this.screenHeight);
        int sideMargin = (int) (0.049d * this.screenWidth);
        int inputWidth = (int) (0.2716d * this.screenWidth);
        int buttonHeight = (int) (0.0821d * this.screenHeight);
        int paymentVerticalMargin = (int) (0.007d * this.screenHeight);
        int iconSize = (int) (0.0617d * this.screenWidth);
        int tipListStartMargin = (int) (0.074d * this.screenWidth);
        RelativeLayout.LayoutParams headerParams = (RelativeLayout.LayoutParams) this.headerText.getLayoutParams();
        headerParams.setMargins(sideMargin, smallSpacing, sideMargin, 0);
        this.headerText.setLayoutParams(headerParams);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.tipLayout.getLayoutParams();
        params.setMargins(sideMargin, smallSpacing, sideMargin, 0);
        this.tipLayout.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) this.tipInput.getLayoutParams();
        params.setMargins(inputMargin, 0, inputMargin, 0);
        params.width = inputWidth;
        this.tipInput.setLayoutParams(params);
        // The vertical padding is half of smallSpacing on each side, so the input adds one
        // smallSpacing in total.
        this.tipInput.setPadding(inputPaddingHorizontal, smallSpacing / 2, inputPaddingHorizontal, smallSpacing / 2);
        params = (RelativeLayout.LayoutParams) this.tipRecyclerView.getLayoutParams();
        params.setMargins(tipListStartMargin, 0, inputMargin, 0);
        this.tipRecyclerView.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) this.savedCardsLabel.getLayoutParams();
        params.setMargins(sideMargin, largeSpacing / 2, sideMargin, 0);
        this.savedCardsLabel.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) this.cardRecyclerView.getLayoutParams();
        params.setMargins(sideMargin, 0, sideMargin, 0);
        this.cardRecyclerView.setLayoutParams(params);
        this.cardRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider));
        params = (RelativeLayout.LayoutParams) this.confirmButton.getLayoutParams();
        params.height = buttonHeight;
        this.confirmButton.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) this.paymentLayout.getLayoutParams();
        params.setMargins(sideMargin, paymentVerticalMargin, sideMargin, paymentVerticalMargin);
        this.paymentLayout.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) this.paymentIcon.getLayoutParams();
        params.width = iconSize;
        params.height = iconSize;
        this.paymentIcon.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) this.bottomDivider.getLayoutParams();
        params.setMargins(0, smallSpacing, 0, 0);
        this.bottomDivider.setLayoutParams(params);
    }

    private void setClickListeners() {
        this.confirmButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    private void setupTipsAndPayment() {
        try {
            Intent intent = getIntent();
            // Every extra read here can be null. A missing savedCardList is treated below the same
            // as an empty one.
            if (getIntent() != null) {
                this.subTotal = intent.getStringExtra("subTotal");
                this.savedCardList = intent.getStringArrayListExtra("savedCardList");
                this.paymentType = intent.getStringExtra("paymentType");
                this.cardType = intent.getStringExtra("cardType");
                this.tipValue = intent.getStringExtra("tipValue");
            }
            // Clears old options so that running this again does not duplicate the tip buttons.
            this.tipOptions.clear();
            // Tip values are provided by a helper class resolved at runtime
            List list;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "tip_percent_value_text";
                args[0] = this;
                list = (List) ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.getOffsetAfter("", 0),
                        (char) Gravity.getAbsoluteGravity(0, 0), Color.argb(0, 0, 0, 0) + 44))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Shows no more options than the resource count allows, and no more than the helper
            // returned.
            int integer = getResources().getInteger(R.integer.tip_option_count);
            if (integer > list.size()) {
                integer = list.size();
            }
            for (int index = 0; index < integer; index++) {
                TypedArray typedArray = (TypedArray) list.get(index);
                // Entries labelled "0" are skipped. Entries with a null label are kept, and a
                // missing percent defaults to 0.
                if (typedArray.getString(0) == null || !Objects.requireNonNull(typedArray.getString(0)).equals("0")) {
                    this.tipOptions.add(new TipOption(typedArray.getString(0), typedArray.getInt(1, 0)));
                }
            }
            int size = this.tipOptions.size();
            // The span count equals the option count, so all tips sit in a single row. At least
            // one option must survive, because GridLayoutManager rejects a span count below 1.
            this.tipLayoutManager = new GridLayoutManager(this, size);
            this.tipRecyclerView.setLayoutManager(this.tipLayoutManager);
            this.tipAdapter = new TipAdapter(this, this.screenWidth, this.screenHeight, this.tipOptions);
            this.tipRecyclerView.setAdapter(this.tipAdapter);
            this.tipRecyclerView.setNestedScrollingEnabled(false);
            this.tipAdapter.refresh();
            // The saved-card list appears only when cards exist and the payment type is
            // "creditCard", compared ignoring case. Otherwise a single payment row shows the type,
            // with "cash" replaced by its localized string.
            if (this.savedCardList == null || this.savedCardList.size() <= 0 || !this.paymentType.equalsIgnoreCase("creditCard")) {
                this.paymentTypeText.setText(this.paymentType.equalsIgnoreCase("cash") ? getString(R.string.cash) : this.paymentType);
                this.paymentLayout.setVisibility(View.VISIBLE);
                this.cardRecyclerView.setAdapter(null);
            } else {
                this.savedCardsLabel.setVisibility(View.VISIBLE);
                this.paymentLayout.setVisibility(View.GONE);
                this.cardAdapter = new CardListAdapter(this, this.savedCardList, this.cardType, this.screenWidth, this.screenHeight);
                this.cardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                this.cardRecyclerView.setAdapter(this.cardAdapter);
            }
            this.tipInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Action 6 is EditorInfo.IME_ACTION_DONE. On Done with non-blank text, the
                    // cursor moves to the end.
                    if (actionId == 6 && !CardListActivity.this.tipInput.getText().toString().trim().equals("")) {
                        String text = CardListActivity.this.tipInput.getText().toString().trim();
                        CardListActivity.this.tipInput.setSelection(text.length());
                    }
                    // Returning false lets the default Done handling continue.
                    return false;
                }
            });
            // The filter is installed before the prefilled value is set, so that value is checked
            // by amountFilter as well.
            this.tipInput.setFilters(new InputFilter[]{this.amountFilter});
            if (!TextUtils.isEmpty(this.tipValue)) {
                // The first character of tipValue is dropped. A one-character value leaves the
                // field empty.
                this.tipInput.setText(this.tipValue.substring(1));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void updateTipAmount(int percent) {
        // The tip is that percent of the subtotal: a subtotal of "40.00" at 15 gives 6.0, shown as
        // "6.00".
        float floatValue = (java.lang.Float.valueOf(this.subTotal) / 100.0f) * ((float) percent);
        // A zero or negative result leaves the current input untouched.
        if (floatValue > 0.0f) {
            // Locale.ENGLISH forces a dot as the decimal separator, which is the only separator
            // amountFilter accepts.
            this.tipInput.setText(String.valueOf(String.format(Locale.ENGLISH, "%.2f", java.lang.Float.valueOf(floatValue))));
            EditText tipInput = this.tipInput;
            tipInput.setSelection(tipInput.getText().length());
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view == this.confirmButton) {
                onConfirm();
            } else if (view == this.backButton) {
                                selectedPosition = -1;
                try {
                    java.lang.Object[] args = {this};
                    int classIndex = 4 - View.resolveSize(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) ClassResolver.resolve(classIndex,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                            92 - AndroidCharacter.getMirror('0'))).getMethod("write", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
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

    private void onConfirm() {
        try {
            // The minimum percent is reread from resources on every confirm.
            this.minimumTipPercent = getResources().getInteger(R.integer.minimum_tip_percent);
            String trim = this.tipInput.getText().toString().trim();
            // Empty input returns without storing anything.
            if (!TextUtils.isEmpty(trim)) {
                double parseDouble;
                // The threshold is subtotal times the minimum percent, rounded to two decimals. A
                // subtotal of 50 at 10 percent gives 5.00. With no minimum set, or a zero tip, the
                // threshold stays 0.
                if (this.minimumTipPercent <= 0 || java.lang.Double.parseDouble(trim) <= 0.0d) {
                    parseDouble = 0.0d;
                } else {
                    float floatValue = java.lang.Float.valueOf(this.subTotal) / 100.0f;
                    float percent = (float) this.minimumTipPercent;
                    parseDouble = java.lang.Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", java.lang.Float.valueOf(floatValue * percent)));
                }
                // When limit_tip_to_subtotal is on, a tip equal to or above the subtotal only
                // shows a dialog. Nothing is stored, and the input regains focus afterwards.
                if (getResources().getBoolean(R.bool.limit_tip_to_subtotal) && java.lang.Double.parseDouble(trim) >= java.lang.Double.parseDouble(this.subTotal)) {
                    showTipDialog(getResources().getString(R.string.tip_exceeds_subtotal), false);
                } else if (this.minimumTipPercent <= 0 || java.lang.Double.parseDouble(trim) <= 0.0d || java.lang.Double.parseDouble(trim) < parseDouble) {
                    this.tipInput.getText();
                    onBackPressed();
                    // The value is read after onBackPressed, and it is that text that gets stored.
                    String finalValue = this.tipInput.getText().toString().trim();
                    // Store the final tip through a helper class resolved at runtime
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = finalValue;
                        args[1] = "tip_final_value";
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 4, (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 44))
                                .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // A tip at or above the threshold is stored only after the user confirms it in
                    // this dialog.
                    showTipDialog(getResources().getString(R.string.tip_confirmation_message), true);
                }
            } else {
                onBackPressed();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void showTipDialog(String message, final boolean saveOnConfirm) {
        AlertDialogFragment.showHead(this, "", message, "OK", AlertDialogFragment.AlertType.ALERT, new DialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                try {
                    // Only the OK button acts, and the dialog stays open for any other button.
                    if (buttonId == R.id.dialog_ok_button) {
                        // When saveOnConfirm is true, this goes back and stores the value exactly
                        // as the direct path does. When it is false, focus returns to the input
                        // for correction.
                        if (saveOnConfirm) {
                            CardListActivity.this.onBackPressed();
                            CardListActivity activity = CardListActivity.this;
                            String finalValue = activity.tipInput.getText().toString().trim();
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = finalValue;
                                args[1] = "tip_final_value";
                                args[0] = activity;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                ((java.lang.Class) ClassResolver.resolve(5
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        TextUtils.indexOf("", '0', 0) + 45))
                                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            CardListActivity.this.tipInput.requestFocus();
                        }
                        dialog.dismiss();
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Lets the callback rethrow checked exceptions from the reflective call, since
            // onButtonClick cannot declare them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    private void loadFonts() {
        this.primaryFontPath = getResources().getString(R.string.primary_font_path);
        this.secondaryFontPath = getResources().getString(R.string.secondary_font_path);
        // Each font is optional and loads on its own. An empty path skips it, and a failed load is
        // logged without blocking the other font.
        if (!TextUtils.isEmpty(this.primaryFontPath)) {
            try {
                this.primaryTypeface = Typeface.createFromAsset(getAssets(), this.primaryFontPath);
                applyPrimaryFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(this.secondaryFontPath)) {
            try {
                this.secondaryTypeface = Typeface.createFromAsset(getAssets(), this.secondaryFontPath);
                applySecondaryFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void applyPrimaryFont() {
        this.headerText.setTypeface(this.primaryTypeface);
        this.titleView.setTypeface(this.primaryTypeface);
        this.confirmButton.setTypeface(this.primaryTypeface);
    }

    private void applySecondaryFont() {
        this.tipHintText.setTypeface(this.secondaryTypeface);
        this.tipInput.setTypeface(this.secondaryTypeface);
        this.savedCardsLabel.setTypeface(this.secondaryTypeface);
    }

    /**
     * Fills the input with the given percent of the subtotal.
     */
    public void onTipPercentSelected(int percent) {
        updateTipAmount(percent);
    }

    // Rebuilds a string from the encoded byte table
    private static String decode(byte lengthKey, short startKey, int offset) {
        // Output length is lengthKey * 8 + 18 bytes: lengthKey 2 gives 34. The first byte is 99 -
        // 2 * startKey, and each later byte adds the next table entry minus 7, reading from index
        // offset + 5 onward. The table must therefore hold offset + length + 4 entries.
        int length = lengthKey * 8 + 18;
        int value = 99 - startKey * 2;
        int position = offset + 4;
        byte[] table = CardListActivity.DECODE_TABLE;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = position + value - 7;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The deprecated hibyte constructor with 0 turns each byte into a char in the
                // range 0 to 255.
                return new String(result, 0);
            }
            index++;
            position++;
            value = value + table[position] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Verify the cached context entry, reloading it when the cache is stale
        long contextLoadTime = ContextLoader.lastLoadTime;
        ContextEntry contextEntry;
        // This uses the same caching rule as onCreate, with a 1982 ms window.
        if (contextLoadTime != -1L && contextLoadTime + 1982L >= SystemClock.elapsedRealtime()) {
            contextEntry = ContextLoader.cached;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // Without an application context the check is skipped. The base context must still be
            // attached, because the activity cannot run without it.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            contextEntry = ContextLoader.load(applicationContext, hashCode(), 32, new ConfigKey(-1180969843));
            ContextLoader.cached = contextEntry;
            ContextLoader.lastLoadTime = SystemClock.elapsedRealtime();
        }
        int version = contextEntry.getVersion();
        int checksum = contextEntry.getChecksum();
        if (checksum != version) {
            new ConfigMismatch(checksum, version, ReportKind.CONTEXT);
            // Deliberately fails when the check does not match
            int[] values = new int[checksum];
            int lastIndex = checksum - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[checksum * lastIndex % 2 - 1], 1).show();
        }
        // Every path that does not fail must reach this call.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
