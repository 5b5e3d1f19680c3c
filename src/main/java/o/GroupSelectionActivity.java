/*
 * Shows a place's selection groups in an expandable list that stays expanded, optionally scales
 * item quantities by a stored multiplier, and returns the edited place to the caller once the done
 * button passes validation. onCreate first runs two time-cached checks that throw on mismatch,
 * then inflates the layout, builds a presenter reflectively, binds and sizes views, wires clicks
 * and finally reads the intent extras in setupAdapter. The place object is the shared state:
 * applyMultiplier and updateQuantity change its item values and group totals, the adapter renders
 * it, and validateAndCollect checks each quantity group's sum against its scaled limits before
 * onClick sets RESULT_OK.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupSelectionActivity extends BaseStoreActivity implements View.OnClickListener, ResponseCallback {
    /**
     * Byte table read by decodeString; entry 8 also supplies the keys that onCreate passes to
     * decodeString for the fallback context lookup.
     */
    public static final byte[] encodedStrings = {100, 39, 48, 27, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int REQUEST_CODE = 253;
    /////////////////////////////
    // Layout Variables
    /////////////////////////////
    RelativeLayout container;
    // quantity actions
    ImageView minusButton;
    TextView quantityText;
    ImageView plusButton;

    // info button and title
    TextView titleText;
    ImageView iconView;
    ImageView infoButton;

    // expandable list view to show group items
    ExpandableListView listView;
    Button doneButton;
    ///////////////////////////////////
    // Activity arguments extracted from intent variables
    ///////////////////////////////////
    Place place;
    Store store;
    /**
     * Read from "ChildPositionArg" and returned unchanged in the result intent so the caller can
     * match the result to its row.
     */
    private int childPosition;
    /**
     * When true, the multiplier is applied only if BuildConfig.showEdit is set, and the done
     * button gets the done label.
     */
    private boolean isEditItem;

    // utility variables
    int screenHeight;
    int screenWidth;
    String title = "";
    PreferencesStore preferences;
    /**
     * Stays 0 until loadMultiplier finds a non-empty "quantity" preference; 0 or less means
     * quantities and limits are not scaled.
     */
    private int multiplier;

    OptionsExpandableAdapter adapter;
    /**
     * Built reflectively in onCreate with this activity as both context and response callback.
     */
    java.lang.Object presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable, checked or not, is passed to rethrow so onCreate needs no throws clause.
        try {
            // check results are cached and only recomputed after a short interval
            long contextCheckTime = CheckCache.contextResultTime;
            contextCheck:
            {
                CheckResult contextResult;
                // A cached result is reused while it is at most 1928 ms old; -1 marks it as never
                // computed. Computed at 10000 ms, a call at 11500 ms reuses it and a call at 12000
                // ms recomputes it.
                if (contextCheckTime != -1L && contextCheckTime + 1928L >= SystemClock.elapsedRealtime()) {
                    contextResult = CheckCache.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Before a base context is attached, a Context is fetched by calling a static
                    // no-argument method whose class and method names come from decodeString.
                    if (baseContext == null) {
                        byte classKey = (byte) (encodedStrings[8] - 1);
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(classKey, classKey, classKey));
                        byte methodKey = encodedStrings[8];
                        baseContext = (Context) holderClass.getMethod(decodeString(methodKey, methodKey, methodKey))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context available the check is skipped and creation goes on.
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    contextResult = CheckCache.check(baseContext, hashCode());
                    CheckCache.contextResult = contextResult;
                    CheckCache.contextResultTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                // On mismatch a CheckFailure is recorded and the exception aborts onCreate before
                // super.onCreate runs.
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.CONTEXT_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long detailedCheckTime = DetailedCheckCache.resultTime;
            detailedCheck:
            {
                DetailedCheckResult detailedResult;
                // Same caching scheme with a 1862 ms window; this result also carries two detail
                // strings that are recorded on mismatch.
                if (detailedCheckTime != -1L && detailedCheckTime + 1862L >= SystemClock.elapsedRealtime()) {
                    detailedResult = DetailedCheckCache.result;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) (encodedStrings[8] - 1);
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(classKey, classKey, classKey));
                        byte methodKey = encodedStrings[8];
                        baseContext = (Context) holderClass.getMethod(decodeString(methodKey, methodKey, methodKey))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    detailedResult = DetailedCheckCache.check(baseContext, hashCode(), 4);
                    DetailedCheckCache.result = detailedResult;
                    DetailedCheckCache.resultTime = SystemClock.elapsedRealtime();
                }
                int expected = detailedResult.expectedValue();
                int actual = detailedResult.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(detailedResult.firstDetail());
                    details.add(detailedResult.secondDetail());
                    new CheckFailure(actual, expected, CheckType.DETAILED_CHECK, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Reached only after both checks pass or are skipped for lack of a context.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_group_selection);

            preferences = new PreferencesStore(this);

            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();

            // The simple class name is the third constructor argument of the presenter.
            String simpleName = getClass().getSimpleName();
            java.lang.Object createdPresenter;
            try {
                java.lang.Class<?> presenterClass = (java.lang.Class<?>) ClassResolver.resolve(3, (char) 0, 25);
                createdPresenter = presenterClass.getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(this, this, simpleName);
            } catch (Throwable t) {
                // A failing reflective constructor wraps the real exception, so its cause is
                // rethrown when there is one.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
            presenter = createdPresenter;
            // bindViews must come before the steps below, since each of them dereferences the view
            // fields it sets.
            bindViews();

            attachPresenter();

            layoutViews();

            setClickListeners();

            // Runs last because it writes to quantityText, doneButton and listView and needs
            // screenWidth and screenHeight.
            setupAdapter();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reads the intent extras and builds the list. If there is no "selection_group_items" extra,
     * place stays null, no adapter is set and the list stays empty.
     */
    private void setupAdapter() {
        if (getIntent() != null) {
            place = (Place) getIntent().getSerializableExtra("selection_group_items");
            store = (Store) getIntent().getSerializableExtra("store_arg");
            childPosition = getIntent().getIntExtra("ChildPositionArg", 0);
            isEditItem = getIntent().getBooleanExtra("isEditItem", false);
        }

        if (place != null) {
            title = place.getTitle();
            // The place title is shown in quantityText, not in titleText.
            quantityText.setText(title);
            if (isEditItem) {
                loadMultiplier();
                if (BuildConfig.showEdit)
                    applyMultiplier();
                doneButton.setText(getString(R.string.doneLabel));
            } else {
                loadMultiplier();
                applyMultiplier();
            }

            // The adapter gets the place's selection groups by reference, so later changes to
            // place show after notifyDataSetChanged.
            adapter = new OptionsExpandableAdapter(this, place.getSelectionGroups(), screenWidth, screenHeight, store);

            listView.setAdapter(adapter);

            // Must follow setAdapter because it reads the adapter's group count.
            expandAllGroups();

            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {
                    return true; // This way the expander cannot be collapsed
                }
            });

        }
    }

    /**
     * Scales every item whose rounded value is positive and adds the scaled amount to the group
     * total. With value "1.5" and multiplier 2, round(1.5) is 2 so the item qualifies, round(3.0)
     * gives 3, the value becomes "3" and the total grows by 3. A value such as "0.4" rounds to 0
     * and is left alone, and a non-numeric value throws NumberFormatException.
     */
    private void applyMultiplier() {
        if (multiplier > 0) {
            for (int i = 0; i < place.getSelectionGroups().size(); i++)
                for (int j = 0; j < place.getSelectionGroups().get(i).getQuantities().size(); j++) {
                    if (java.lang.Math.round(java.lang.Float.parseFloat(place.getSelectionGroups().get(i).getQuantities().get(j).getValue())) > 0) {
                        int qty = java.lang.Math.round(java.lang.Float.parseFloat(place.getSelectionGroups().get(i).getQuantities().get(j).getValue()) * multiplier);

                        place.getSelectionGroups().get(i).getQuantities().get(j).setValue(String.valueOf(qty));
                        // The scaled quantity is added to the existing total, so each call raises
                        // it again.
                        int total = (place.getSelectionGroups().get(i).getTotal()) + qty;
                        place.getSelectionGroups().get(i).setTotal(total);
                    }
                }
        }
    }

    private void bindViews() {
        container = (RelativeLayout) findViewById(R.id.container);
        // quantity actions
        minusButton = (ImageView) findViewById(R.id.minusButton);
        quantityText = (TextView) findViewById(R.id.quantityText);
        plusButton = (ImageView) findViewById(R.id.plusButton);

        // info button and title
        titleText = (TextView) findViewById(R.id.titleText);
        iconView = (ImageView) findViewById(R.id.iconView);
        infoButton = (ImageView) findViewById(R.id.infoButton);

        // expandable list view to show group items
        listView = (ExpandableListView) findViewById(R.id.listView);
        doneButton = (Button) findViewById(R.id.doneButton);

        // Only the info button and done button are given click listeners; the minus button is
        // hidden.
        minusButton.setVisibility(View.GONE);
        infoButton.setVisibility(View.VISIBLE);

    }

    /**
     * Scales the quantity text horizontally on largeText resources, then resolves a class through
     * ClassResolver, reads one of its static fields and passes it with this activity, the quantity
     * text and the done button to that class's static write method.
     */
    private void attachPresenter() {
        try {
            if (getResources().getBoolean(R.bool.largeText))
                quantityText.setTextScaleX(1.2f);
            java.lang.Class<?> hostClass = (java.lang.Class<?>) ClassResolver.resolve(4, (char) 6452, 40);
            java.lang.Object field = hostClass.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] views = new View[]{quantityText, doneButton};

            try {
                java.lang.Class<?> targetClass = (java.lang.Class<?>) ClassResolver.resolve(4, (char) 6452, 40);
                java.lang.reflect.Method method = targetClass.getMethod("write", Context.class, String.class, View[].class);
                method.invoke(null, this, field, views);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sizes views as fractions of the screen. On 1080 by 1920: minusPadding is (int)39.96 = 39,
     * minusDimen is 66, infoDimen is 93, doneHeight is (int)157.632 = 157 and the container height
     * is (int)172.608 = 172.
     */
    private void layoutViews() {
        try {
            double canvas_height = screenHeight;
            double canvas_width = screenWidth;

            int minusPadding = (int) (0.037 * canvas_width);
            int minusDimen = (int) (0.0617 * canvas_width);

            int infoDimen = (int) (0.0864 * canvas_width);

            int doneHeight = (int) (0.0821 * canvas_height);


            // container
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            containerParams.height = (int) (0.0899 * canvas_height);
            container.setLayoutParams(containerParams);

            // minus button layout
            RelativeLayout.LayoutParams mlp = (RelativeLayout.LayoutParams) minusButton.getLayoutParams();
            mlp.setMargins(minusPadding, 0, minusPadding, 0);
            mlp.width = minusDimen;
            mlp.height = minusDimen;
            minusButton.setLayoutParams(mlp);


            // info button layout
            LinearLayout.LayoutParams ilp = (LinearLayout.LayoutParams) infoButton.getLayoutParams();
            ilp.setMargins(minusPadding, 0, minusPadding, 0);
            ilp.width = infoDimen;
            ilp.height = infoDimen;
            infoButton.setLayoutParams(ilp);

            // After focusing the info button, it is passed with the button label string and
            // "button" to a reflectively resolved static read method.
            infoButton.requestFocus();
            String label = getResources().getString(R.string.buttonLabel);
            try {
                java.lang.Class<?> class7 = (java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44);
                java.lang.reflect.Method f7 = class7.getMethod("read", View.class, String.class, String.class, boolean.class);
                f7.invoke(null, infoButton, label, "button", false);
            } catch (Throwable t4) {
                // The reflective call's cause is thrown when present so the underlying exception
                // surfaces instead of the wrapper.
                Throwable cause = t4.getCause();
                throw cause != null ? cause : t4;
            }


            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) doneButton.getLayoutParams();
            llp.height = doneHeight;
            doneButton.setLayoutParams(llp);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void setClickListeners() {
        infoButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    /**
     * Replaces the preferences field with one on the application context. A missing or empty
     * "quantity" keeps the previous multiplier, and a non-integer string throws
     * NumberFormatException.
     */
    private void loadMultiplier() {
        preferences = new PreferencesStore(getApplicationContext());
        if (preferences.getString("quantity") != null && !preferences.getString("quantity").equals("")) {
            multiplier = Integer.parseInt(preferences.getString("quantity"));
        }
    }

    /**
     * Returns true only when every "group quantity" group is within its scaled limits and at least
     * one such group has an item that rounds above 0. Returns false for a place with no groups, or
     * at the first group out of range after showing a message.
     */
    private boolean validateAndCollect() {
        try {
            long checkTime = CheckCache.resultTime;
            CheckResult checkResult;
            // Cached for 1921 ms, using the same -1 "never computed" scheme as onCreate.
            if (checkTime != -1L && checkTime + 1921L >= SystemClock.elapsedRealtime()) {
                checkResult = CheckCache.result;
            } else {
                checkResult = CheckCache.check(hashCode());
                CheckCache.result = checkResult;
                CheckCache.resultTime = SystemClock.elapsedRealtime();
            }
            int expected = checkResult.expectedValue();
            int actual = checkResult.actualValue();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(checkResult.detail());
                new CheckFailure(actual, expected, CheckType.RUNTIME_CHECK, details);
                Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // Reloaded so the limits use the current "quantity" preference.
            loadMultiplier();
            boolean flag = false;
            try {
                JSONObject params = new JSONObject();
                if (place.getSelectionGroups() == null || place.getSelectionGroups().isEmpty()) {
                    return false;
                }
                List<ClientState> list = place.getSelectionGroups();
                JSONArray array = new JSONArray();
                for (ClientState group : list) {
                    // The maximum comes from the group's max key, turned into an Integer by a
                    // reflectively resolved static read(String).
                    String limit2 = group.getMaxKey();

                    int maxLimit;
                    try {
                        java.lang.Class<?> field9 = (java.lang.Class<?>) ClassResolver.resolve(4, (char) 6452, 40);
                        java.lang.reflect.Method m9 = field9.getMethod("read", String.class);
                        java.lang.Object result = m9.invoke(null, limit2);
                        maxLimit = (Integer) result;
                    } catch (Throwable t5) {
                        Throwable cause2 = t5.getCause();
                        throw cause2 != null ? cause2 : t5;
                    }
                    // Limits scale with the multiplier. With min 1, max 3 and multiplier 2, the
                    // group sum must be between 2 and 6. With multiplier 0 the limits are left unscaled.
                    if (multiplier > 0)
                        maxLimit *= multiplier;

                    String limit1 = group.getMinKey();
                    int minLimit;

                    try {
                        java.lang.Class<?> field2 = (java.lang.Class<?>) ClassResolver.resolve(4, (char) 6452, 40);
                        java.lang.reflect.Method m2 = field2.getMethod("read", String.class);
                        java.lang.Object result = m2.invoke(null, limit1);
                        minLimit = (Integer) result;
                    } catch (Throwable t1) {
                        Throwable cause1 = t1.getCause();
                        throw cause1 != null ? cause1 : t1;
                    }

                    if (multiplier > 0)
                        minLimit *= multiplier;
                    // Only groups typed "group quantity", in any letter case, are checked; other
                    // groups are skipped and cannot set flag.
                    if (group.getType().equalsIgnoreCase("group quantity")) {
                        int sum = 0;
                        for (MenuItem item : group.getQuantities()) {
                            // Each item's value is rounded once per use. Values "2", "0" and "1.6"
                            // round to 2, 0 and 2, so two entries are added, the sum is 4 and flag
                            // becomes true.
                            if (java.lang.Math.round(java.lang.Float.parseFloat(item.getValue())) > 0) {
                                JSONObject object = new JSONObject();
                                object.put("itemId", item.getItemId());
                                object.put("quantity", java.lang.Math.round(java.lang.Float.parseFloat(item.getValue())));
                                array.put(object);
                                sum += java.lang.Math.round(java.lang.Float.parseFloat(item.getValue()));
                                flag = true;
                            }
                        }

                        // The minimum is tested before the maximum, and the first group that fails
                        // ends the loop with false after its message is shown through a reflective
                        // call taking this activity and the text.
                        if (sum < minLimit) {
                            String message = "Please select minimum " + minLimit + "  quantity for " + group.getTitle();
                            try {
                                java.lang.Class<?> class17 = (java.lang.Class<?>) ClassResolver.resolve(4, (char) 6452, 40);
                                java.lang.reflect.Method m17 = class17.getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class);
                                m17.invoke(null, this, message);
                                return false;
                            } catch (Throwable t7) {
                                Throwable cause = t7.getCause();
                                throw cause != null ? cause : t7;
                            }
                        } else if (maxLimit < sum) {
                            String message = "Please select maximum " + maxLimit + "  quantity for " + group.getTitle();
                            try {
                                java.lang.Class<?> f3 = (java.lang.Class<?>) ClassResolver.resolve(4, (char) 6452, 40);
                                java.lang.reflect.Method m3 = f3.getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class);
                                m3.invoke(null, this, message);
                            } catch (Throwable t3) {
                                Throwable cause3 = t3.getCause();
                                throw cause3 != null ? cause3 : t3;
                            }
                            return false;
                        }
                    }
                }

                if (array.length() > 0)
                    params.put("items", array);

                // A true here also means every earlier quantity group passed both limit tests.
                return flag;
            } catch (JSONException exception) {
                exception.printStackTrace();
            }

            // Reached only after a JSONException, returning whatever flag held when it was thrown.
            return flag;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The info button hands this activity to a reflectively resolved static write. The done button
     * builds the result first, then sets RESULT_OK and finishes only when validation passes;
     * otherwise the screen stays open with its message.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.infoButton) {
                try {
                    java.lang.Class<?> class0 = (java.lang.Class<?>) ClassResolver.resolve(4, (char) 6452, 40);
                    java.lang.reflect.Method m0 = class0.getMethod("write", Activity.class);
                    m0.invoke(null, this);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
            } else if (v.getId() == R.id.doneButton) {
                Intent data = new Intent();

                if (place != null)
                    data.putExtra("selection_group_items", place);
                data.putExtra("ChildPositionArg", childPosition);
                if (validateAndCollect()) {
                    setResult(RESULT_OK, data);
                    finish();
                }

            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Counts from 1 to the group count and expands position - 1, so groups 0 to count - 1 are
     * opened; with no adapter nothing happens.
     */
    private void expandAllGroups() {
        if (adapter != null) {
            int count = adapter.getGroupCount();
            for (int position = 1; position <= count; position++)
                listView.expandGroup(position - 1);
        }
    }

    /**
     * Applies a quantity change to one item and its group total, then refreshes the adapter. For
     * "add" with items "1" and "2", currentSum is 3; with maxLimit 1 totalQuant is 4; with max key
     * "5" and minLimit 1 the cap is 5, so the total becomes 4 and the item value becomes qty.
     * Above the cap the total is reset to currentSum and the item is left unchanged.
     */
    public void updateQuantity(int groupPosition, int childPosition, int qty, String action, int minLimit, int maxLimit) {
        List<MenuItem> quantityList = new ArrayList<MenuItem>();
        int totalQuant = 0;
        int currentSum = 0;

        // The sum is gathered for "add" in any letter case, but the branch below tests for exactly
        // "add"; any other spelling takes the path that subtracts maxLimit.
        if (action.equalsIgnoreCase("add")) {
            for (int i = 0; i < place.getSelectionGroups().get(groupPosition).getQuantities().size(); i++) {
                currentSum += java.lang.Math.round(java.lang.Float.parseFloat(place.getSelectionGroups().get(groupPosition).getQuantities().get(i).getValue()));
            }
            totalQuant = currentSum + maxLimit;
        }

        String value = String.valueOf(qty);
        int total = place.getSelectionGroups().get(groupPosition).getTotal();
        if (action.equals("add")) {
            if (totalQuant > java.lang.Math.round(java.lang.Float.parseFloat(place.getSelectionGroups().get(groupPosition).getMaxKey())) * minLimit) {
                place.getSelectionGroups().get(groupPosition).setTotal(currentSum);
            } else {
                place.getSelectionGroups().get(groupPosition).setTotal(totalQuant);
                place.getSelectionGroups().get(groupPosition).getQuantities().get(childPosition).setValue(value);
            }
        } else {
            // For any action other than "add", the item takes the new value and the group total is
            // lowered by maxLimit.
            place.getSelectionGroups().get(groupPosition).getQuantities().get(childPosition).setValue(value);
            place.getSelectionGroups().get(groupPosition).setTotal(total - maxLimit);
        }
        total = place.getSelectionGroups().get(groupPosition).getTotal();
        // Redraws the list so the adapter shows the changed values and totals.
        adapter.notifyDataSetChanged();
    }

    // decodes a string from the encodedStrings table
    private static String decodeString(byte index, short length, short recoveredKey) {
        byte[] buffer = encodedStrings;
        int firstByte = index;
        int startValue = length * 25 + 4;
        int bufferResult = 26 - firstByte * 8;
        int keyValue = recoveredKey * 2 + 97;
        byte[] outputBuffer = new byte[bufferResult];

        int keyIndex = 0;
        int bufferIndex = startValue;

        if (buffer == null) {
            bufferIndex = startValue + 1;
            keyValue = keyValue + startValue - 7;
        }

        // The first byte is written before any table read, and the loop stops once bufferResult
        // bytes are written, so it reads bufferResult - 1 table entries.
        while (true) {
            int currentKeyValue = keyValue;
            int currentIndex = bufferIndex;
            bufferIndex++;
            outputBuffer[keyIndex] = (byte) currentKeyValue;
            keyIndex++;
            if (keyIndex == bufferResult) break;

            keyValue = currentKeyValue + buffer[currentIndex] - 7;
        }

        // The String(byte[], int hibyte) constructor with 0 turns each byte into a char whose high
        // byte is 0.
        return new String(outputBuffer, 0);
    }

    /**
     * Presenter responses are ignored here.
     */
    @Override
    public <T> void onResponse(T response, String tag) {
    }

    @Override
    public void attachBaseContext(Context context) {
        // Cached for 1906 ms like the other checks; with no application context the base context
        // is attached and the method returns without checking.
        long checkTime = ContextCheckCache.resultTime;
        ContextCheckResult checkResult;
        if (checkTime != -1L && checkTime + 1906L >= SystemClock.elapsedRealtime()) {
            checkResult = ContextCheckCache.result;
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
            checkResult = ContextCheckCache.check(applicationContext, hashCode(), 32, new CheckSeed(-517031037));
            ContextCheckCache.result = checkResult;
            ContextCheckCache.resultTime = SystemClock.elapsedRealtime();
        }
        int expected = checkResult.expectedValue();
        int actual = checkResult.actualValue();
        if (actual != expected) {
            new CheckFailure(actual, expected, CheckType.ATTACH_CHECK);
            int[] values = new int[actual];
            int lastIndex = actual - 1;
            values[lastIndex] = 1;
            Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
        }
        // Reached after the check passes, or when a stored result is reused, so the base context
        // is attached on those paths.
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

    @Override
    public void onResult(java.lang.Object error, String tag) {
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
