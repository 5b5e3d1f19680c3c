/*
 * Order filter screen that runs two cached version and config checks before building its view,
 * then sizes views from stored screen dimensions and mirrors three boolean preferences into three
 * checkboxes. onCreate runs a fixed order: the two checks, layout inflation, bindViews,
 * adjustLayout, setListeners, restoreFilters; each later step needs the views or the
 * PreferencesStore set up by an earlier one. Checkbox changes live only in the views until the
 * apply row calls saveFilters, which writes all three keys and finishes. attachBaseContext runs a
 * third cached check before onCreate.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import o.BaseActivity;
import o.PreferencesStore;

/**
 * Screen with three order filter checkboxes (delivery, online, pickup) whose states are kept in
 * PreferencesStore. Apply saves them and closes the screen; back leaves without saving.
 */
public class OrderFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View fields stay null until bindViews fills them, so adjustLayout, setListeners and
     * restoreFilters must run after it.
     */
    RelativeLayout headerRow;
    TextView firstLabel, selectAllButton;
    ImageView backButton, firstIcon, secondIcon;

    LinearLayout optionsContainer;

    RelativeLayout deliveryRow;
    TextView deliveryTitle, deliveryText;
    CheckBox deliveryCheckBox;

    RelativeLayout onlineRow;
    TextView onlineTitle, onlineText;
    CheckBox onlineCheckBox;

    RelativeLayout pickupRow;
    TextView pickupTitle, pickupText;
    CheckBox pickupCheckBox;

    RelativeLayout applyButton;
    ImageView applyIcon;
    TextView labelView;

    /**
     * Pixel dimensions read from preferences in onCreate; adjustLayout derives every size from
     * them.
     */
    int screenWidth, screenHeight;
    PreferencesStore preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Reuses the cached result for a short while, otherwise loads it again.
            versionCheck:
            {
                VersionInfo versionInfo;
                long lastCheckedTime = VersionCache.lastFetchTime;
                if (lastCheckedTime != -1 && lastCheckedTime + 1913L >= SystemClock.elapsedRealtime()) {
                    versionInfo = VersionCache.cachedInfo;
                } else {
                    Context context1 = getBaseContext();
                    if (context1 == null) {
                        // When no base context is attached yet, a context is obtained by
                        // reflectively calling a static no-argument method on a class, with both
                        // names built by decodeText.
                        context1 = (Context) Class.forName(decodeText(encodedData[8] + 1, (byte) -encodedData[8], (byte) (-encodedData[8] - 1))).getMethod(decodeText((byte) -encodedData[8], (byte) (-encodedData[8] - 1), (byte) -encodedData[8])).invoke(null, (Object[]) null);
                    }
                    if (context1 != null)
                        context1 = context1.getApplicationContext();

                    // Without any context the check is skipped entirely rather than failing, and
                    // control goes on to configCheck.
                    if (context1 == null)
                        break versionCheck;

                    versionInfo = VersionCache.getCached(context1, hashCode());
                    // Storing the result together with the fetch time makes the next call within
                    // the window reuse it.
                    VersionCache.cachedInfo = versionInfo;
                    VersionCache.lastFetchTime = SystemClock.elapsedRealtime();
                }

                int minimum = versionInfo.getMinimum();
                int current = versionInfo.getCurrent();

                // A mismatch creates an ErrorReport and throws, so setContentView and the rest of
                // onCreate never run.
                if (current != minimum) {
                    new ErrorReport(current, minimum, ErrorType.VERSION_ALERT);
                    throw new RuntimeException(String.valueOf(current));
                }
            }

            // Same cache-or-fetch pattern as versionCheck, with a 1996 ms window and ConfigCache.
            configCheck:
            {
                ConfigValues configValues;
                long lastCheckedTime = ConfigCache.lastFetchTime;
                if (lastCheckedTime != -1 && lastCheckedTime + 1996L >= SystemClock.elapsedRealtime()) {
                    configValues = ConfigCache.cachedConfig;
                } else {
                    Context context1 = getBaseContext();
                    if (context1 == null) {
                        context1 = (Context) Class.forName(decodeText(encodedData[8] + 1, (byte) -encodedData[8], (byte) (-encodedData[8] - 1))).getMethod(decodeText((byte) -encodedData[8], (byte) (-encodedData[8] - 1), (byte) -encodedData[8])).invoke(null, (Object[]) null);
                    }
                    if (context1 != null)
                        context1 = context1.getApplicationContext();

                    if (context1 == null)
                        break configCheck;

                    configValues = ConfigCache.getCached(context1, hashCode(), 4);
                    ConfigCache.cachedConfig = configValues;
                    ConfigCache.lastFetchTime = SystemClock.elapsedRealtime();
                }

                int current = configValues.getCurrent();
                int minimum = configValues.getMinimum();

                // On a mismatch the config's message and url are passed in a two-item list to the
                // ErrorReport before the throw.
                if (minimum != current) {
                    List<String> message = new ArrayList<>();
                    message.add(configValues.getMessage());
                    message.add(configValues.getUrl());
                    new ErrorReport(minimum, current, ErrorType.CONFIG_ALERT, message);
                    throw new RuntimeException(String.valueOf(minimum));
                }
            }

            // The base class onCreate runs only after both checks have passed or been skipped.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_order_filter);

            // The PreferencesStore is created before any method that reads or writes filter keys,
            // which all use this field.
            preferences = new PreferencesStore(this);
            screenWidth = preferences.getInt("ScreenWidth");
            screenHeight = preferences.getInt("ScreenHeight");

            bindViews();
            adjustLayout();
            setListeners();
            restoreFilters();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler, and the
            // original throwable, checked or not, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up every view by id and sets the header texts and visibility; a layout lacking one of
     * these ids or using another view type makes the casts or later calls fail.
     */
    private void bindViews() {
        try {
            headerRow=(RelativeLayout) findViewById(R.id.layoutOrderFilter);

            backButton=(ImageView) findViewById(R.id.imageViewOrderFilterMainMenu);
            firstLabel=(TextView) findViewById(R.id.textViewOrderFilterTitle);
            firstIcon=(ImageView) findViewById(R.id.imageViewOrderFilterCancel);
            selectAllButton=(TextView) findViewById(R.id.textViewOrderFilterSelectAll);
            secondIcon=(ImageView) findViewById(R.id.imageViewOrderFilterSort);

            optionsContainer=(LinearLayout) findViewById(R.id.linearLayoutOrderFilterItemsLayout);

            pickupRow=(RelativeLayout) findViewById(R.id.relativeLayoutOrderFilterGpsTracking);
            pickupTitle=(TextView) findViewById(R.id.textViewOrderFilterPickup);
            pickupCheckBox=(CheckBox) findViewById(R.id.checkBoxOrderFilterGpsTracking);
            pickupText=(TextView) findViewById(R.id.textViewfilterGpsTracking_status);

            deliveryRow=(RelativeLayout) findViewById(R.id.relativeLayoutOrderFilterDriverNearMe);
            deliveryTitle=(TextView) findViewById(R.id.textViewOrderFilterPayTheme);
            deliveryCheckBox =(CheckBox) findViewById(R.id.checkBoxOrderFilterDriverNearMe);
            deliveryText =(TextView) findViewById(R.id.textViewDriverNearMe_status);

            onlineRow=(RelativeLayout) findViewById(R.id.relativeLayoutAlert);
            onlineTitle=(TextView) findViewById(R.id.textViewAlert);
            onlineCheckBox =(CheckBox) findViewById(R.id.checkBoxOrderFilterOnlineOrder);
            onlineText =(TextView) findViewById(R.id.textViewfilterOnlineOrder_status);

            applyButton=(RelativeLayout) findViewById(R.id.relativeLayoutOrderFilterApply);
            applyIcon=(ImageView) findViewById(R.id.imageViewOrderFilterApply);
            labelView=(TextView) findViewById(R.id.textViewFilterApply);

            // The label text is read before the reflective call so the same text is handed to it.
            String labelText = labelView.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = labelText;
                args[0] = labelView;
                // The target class is resolved at runtime and its "read" method is called reflectively.
                ((Class<?>) PrivilegeChecker.check(4 - Color.green(0), (char) TextUtils.getOffsetBefore("", 0), 44 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable th) {
                // Reflective invocation wraps exceptions from the called method, so the cause is
                // rethrown when present and the original throwable otherwise.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            firstLabel.setText(getString(R.string._filter_txt));
            selectAllButton.setText(getString(R.string.select_all));
            firstIcon.setVisibility(View.VISIBLE);
            selectAllButton.setVisibility(View.VISIBLE);
            // The sort icon is hidden while the cancel icon and select-all text are shown.
            secondIcon.setVisibility(View.GONE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes are fractions of the stored screen dimensions; if those values are zero every size
     * becomes zero.
     */
    private void adjustLayout() {
        final double heightRatio = screenHeight;
        final double widthRatio = screenWidth;

        // For a width of 1080, margin is 39, iconSize 66 and checkBoxSize 93, since each product
        // is truncated toward zero.
        int margin= (int) (widthRatio*0.037);
        int iconSize = (int) (widthRatio*0.0617);
        int checkBoxSize = (int) (widthRatio*0.0864);

        // For a height of 1920, rowMargin is 28 and buttonHeight is 157.
        int rowMargin= (int) (heightRatio*0.0149);
        int buttonHeight = (int) (heightRatio*0.0821);


        // Each cast must match the parent's layout type, otherwise a ClassCastException is thrown;
        // the header row sits in a LinearLayout and gets 8.99 percent of the height.
        LinearLayout.LayoutParams headerParams=(LinearLayout.LayoutParams)headerRow.getLayoutParams();
        headerParams.height=(int)(heightRatio*0.0899);
        headerRow.setLayoutParams(headerParams);

        RelativeLayout.LayoutParams backParams=(RelativeLayout.LayoutParams ) backButton.getLayoutParams();
        backParams.setMargins(margin,0,margin,0);
        backParams.width=iconSize;
        backParams.height=iconSize;
        backButton.setLayoutParams(backParams);

        // The cancel icon takes the checkbox size, not iconSize.
        LinearLayout.LayoutParams cancelParams=(LinearLayout.LayoutParams ) firstIcon.getLayoutParams();
        cancelParams.setMargins(0,0,margin,0);
        cancelParams.width=checkBoxSize;
        cancelParams.height=checkBoxSize;
        firstIcon.setLayoutParams(cancelParams);

        LinearLayout.LayoutParams selectAllParams=(LinearLayout.LayoutParams ) selectAllButton.getLayoutParams();
        selectAllParams.setMargins(0,0,margin,0);
        selectAllButton.setLayoutParams(selectAllParams);

        RelativeLayout.LayoutParams optionsContainerParams=(RelativeLayout.LayoutParams ) optionsContainer.getLayoutParams();
        optionsContainerParams.setMargins(margin,0,margin,0);
        optionsContainer.setLayoutParams(optionsContainerParams);

        LinearLayout.LayoutParams deliveryRowParams =(LinearLayout.LayoutParams )deliveryRow.getLayoutParams();
        deliveryRowParams.setMargins(0,rowMargin,0,rowMargin);
        deliveryRow.setLayoutParams(deliveryRowParams);

        RelativeLayout.LayoutParams deliveryCheckBoxParams=(RelativeLayout.LayoutParams ) deliveryCheckBox.getLayoutParams();
        // Checkboxes get half the side margin on their right, 19 pixels for a width of 1080.
        deliveryCheckBoxParams.setMargins(0,0,margin/2,0);
        deliveryCheckBoxParams.width=checkBoxSize;
        deliveryCheckBoxParams.height=checkBoxSize;
        deliveryCheckBox.setLayoutParams(deliveryCheckBoxParams);

        LinearLayout.LayoutParams onlineRowParams =(LinearLayout.LayoutParams )onlineRow.getLayoutParams();
        onlineRowParams.setMargins(0,rowMargin,0,rowMargin);
        onlineRow.setLayoutParams(onlineRowParams);

        RelativeLayout.LayoutParams onlineCheckBoxParams=(RelativeLayout.LayoutParams ) onlineCheckBox.getLayoutParams();
        onlineCheckBoxParams.setMargins(0,0,margin/2,0);
        onlineCheckBoxParams.width=checkBoxSize;
        onlineCheckBoxParams.height=checkBoxSize;
        onlineCheckBox.setLayoutParams(onlineCheckBoxParams);

        LinearLayout.LayoutParams pickupRowParams =(LinearLayout.LayoutParams )pickupRow.getLayoutParams();
        pickupRowParams.setMargins(0,rowMargin,0,rowMargin);
        pickupRow.setLayoutParams(pickupRowParams);

        RelativeLayout.LayoutParams pickupCheckBoxParams=(RelativeLayout.LayoutParams ) pickupCheckBox.getLayoutParams();
        pickupCheckBoxParams.setMargins(0,0,margin/2,0);
        pickupCheckBoxParams.width=checkBoxSize;
        pickupCheckBoxParams.height=checkBoxSize;
        pickupCheckBox.setLayoutParams(pickupCheckBoxParams);


        RelativeLayout.LayoutParams applyButtonParams=(RelativeLayout.LayoutParams ) applyButton.getLayoutParams();
        applyButtonParams.height=buttonHeight;
        applyButton.setLayoutParams(applyButtonParams);

        RelativeLayout.LayoutParams applyIconParams=(RelativeLayout.LayoutParams ) applyIcon.getLayoutParams();
        applyIconParams.setMargins(margin,0,0,0);
        applyIconParams.width=checkBoxSize;
        applyIconParams.height=checkBoxSize;
        applyIcon.setLayoutParams(applyIconParams);

    }

    /**
     * Only these four views are wired to onClick; the checkboxes toggle on their own and are read
     * only when saving.
     */
    private void setListeners() {
        backButton.setOnClickListener(this);
        firstIcon.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewID=v.getId();
        // Back leaves through onBackPressed without saveFilters, so unsaved checkbox changes are
        // dropped.
        if(viewID==R.id.imageViewOrderFilterMainMenu){
            onBackPressed();
        }else if(viewID==R.id.imageViewOrderFilterCancel){

        }else if(viewID==R.id.textViewOrderFilterSelectAll){
            // Select all only checks the boxes; the preferences change only once apply is pressed.
            pickupCheckBox.setChecked(true);
            deliveryCheckBox.setChecked(true);
            onlineCheckBox.setChecked(true);
        }
        else if(viewID==R.id.relativeLayoutOrderFilterApply){

            saveFilters();
        }
    }

    /**
     * Sets each checkbox from its stored key, so the screen opens with the last applied state; it
     * needs the preferences field and bound checkboxes.
     */
    public void restoreFilters(){
        if(preferences.getBoolean("filterDeliveryEnabled")) deliveryCheckBox.setChecked(true);
        else deliveryCheckBox.setChecked(false);

        if(preferences.getBoolean("filterOnlineOrderEnabled")) onlineCheckBox.setChecked(true);
        else onlineCheckBox.setChecked(false);

        if(preferences.getBoolean("filterPickupEnabled")) pickupCheckBox.setChecked(true);
        else pickupCheckBox.setChecked(false);
    }

    private void saveFilters() {
        // All three keys are written on every apply, including unchecked ones, so the stored state
        // matches the screen exactly.
        if(deliveryCheckBox.isChecked()) preferences.putBoolean("filterDeliveryEnabled",true);
        else preferences.putBoolean("filterDeliveryEnabled",false);

        if(onlineCheckBox.isChecked()) preferences.putBoolean("filterOnlineOrderEnabled",true);
        else preferences.putBoolean("filterOnlineOrderEnabled",false);

        if(pickupCheckBox.isChecked()) preferences.putBoolean("filterPickupEnabled",true);
        else preferences.putBoolean("filterPickupEnabled",false);

        // The activity closes only after all three writes have been made.
        finish();
    }

    public static final int constantValue=138;

    /**
     * Source bytes for decodeText, which reads them by offset; changing or reordering any byte
     * changes every string decoded from it.
     */
    public static final byte[] encodedData={24,32,101,78,-20,3,-21,-4,-1,-2,47,-58,-22,-7,59,-26,-41,-24,4,-20,6,-18,-12,30,-27,-17,6,-3,-10,-25,-4,-7,6,-16,-13,44,-54,-7,-3,-4,-1,-5,-26,4,-13,-6};

    // Builds a string from encodedData; the three arguments select its length, offset and first character.
    private static String decodeText(int from,short to,byte context){
        // The index starts at 28 - to*25 and is incremented before each read, so the first byte
        // read is at 29 - to*25.
        int i=28-to*25;
        int j=context*2+97;
        byte[] buffer=encodedData;
        // The length falls by 8 for each step of from: from 2 gives 26 - 16 = 10 characters.
        int length=26-from*8;
        byte[] decoded= new byte[length];
        int last=length-1;
        int start;
        if(buffer==null){
            start=0;
            j=j-last-7;
        }else{
            start=0;
        }
        while(true){
            // The first character is context*2 + 97 itself; each later one is the previous value
            // minus the next table byte minus 7.
            decoded[start]=(byte) j;
            i++;
            if(start==last)
                return new String(decoded,0);
            start++;
            j=j-buffer[i]-7;
        }
    }
    @Override
    public void attachBaseContext(Context context) {

        // Runs before onCreate, so this check uses the incoming context and a separate 2036 ms
        // cache in ConfigCache2.
        long lastCheckedTime= ConfigCache2.lastFetchTime;
        VersionSnapshot versionSnapshot;


        if(lastCheckedTime!=-1 && lastCheckedTime + 2036L >= SystemClock.elapsedRealtime())
        {
            versionSnapshot= ConfigCache2.cachedSnapshot;
        }
        else
        {
            Context context1=context;
            if(context!=null)
                context1=context.getApplicationContext();
            // With no usable context the check is skipped and the base context is still attached,
            // since the activity cannot work without it.
            if(context1==null)
            {
                super.attachBaseContext(context);
                return;
            }
            // Fetched under a fixed CacheKey and stored with its time, so calls within the window
            // reuse the snapshot.
            versionSnapshot = ConfigCache2.getCached(context1,hashCode(),32,new CacheKey(1557400583));
            ConfigCache2.cachedSnapshot = versionSnapshot;
            ConfigCache2.lastFetchTime = SystemClock.elapsedRealtime();
        }

        int minimum= versionSnapshot.getMinimum();
        int target= versionSnapshot.getTarget();

        // A mismatch between target and minimum creates an ErrorReport of type WRITE_ALERT before
        // the Toast steps that follow.
        if(target!=minimum){
            new ErrorReport(target,minimum,ErrorType.WRITE_ALERT);
            int [] values= new int[target];
            int last=target-1;
            values[last]=1;
            Toast toast = Toast.makeText(null,values[target*last%2-1], Toast.LENGTH_LONG);
            toast.show();
        }

        // Every path ends by attaching the context, either here or in the early return above.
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

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast is not checked at run time and the throwable is
        // thrown as it is.
        throw (T) thrown;
    }

}
