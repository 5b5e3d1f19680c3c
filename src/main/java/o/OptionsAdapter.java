/*
 * Adapts a list of Preferences to an expandable list. Each item is a group row with a radio button
 * or checkbox, and an item with a usable expiry date gets one child row that shows that date.
 * Selection is kept in one of two maps, by item id or by item key, chosen by the static useGroups
 * flag read from resources. A static map of selected codes is also written by
 * OptionsClickListener. Clicks pass through onItemClicked, updateSelection and
 * updateChildSelection, which write the maps and item marks and then call the base
 * notifyDataSetChanged so rows are redrawn from that state.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OptionsAdapter extends BaseExpandableListAdapter
{
    private Activity activity;
    private ArrayList<Preferences> items;
    private LayoutInflater inflater = null;

    /**
     * These row views are reassigned on every getGroupView call, so they refer to the row bound
     * last; each is used only within the call that set it.
     */
    LinearLayout commentRow;
    LinearLayout detailRow;
    LinearLayout titleRow;
    LinearLayout groupRow;

    TextView priceView;
    TextView descriptionView;
    TextView labelView;

    ImageLoader imageLoader;
    /**
     * Selection by item id, seeded by initSelectionState only when useGroups is false, and read by
     * getGroupView in that mode.
     */
    private HashMap<Long, Boolean> idSelections;
    /**
     * Selection by item key, used when useGroups is true; getGroupView unboxes its values, so
     * every item key needs an entry or the unboxing throws.
     */
    private HashMap<String, Boolean> keySelections;
    /**
     * Key and value are the same string, so this works as a set. It holds codes of checked items,
     * or a key in OptionsClickListener's single-choice mode. Static and replaced by each new
     * adapter.
     */
    public static HashMap<String, String> selectedKeys;

    /**
     * Base sizes from the constructor; computeSizes derives every margin and size from these by
     * truncating multiplication.
     */
    int total = 0;
    int secondTotal = 0;
    int groupOffset = 0;
    /**
     * Static so OptionsClickListener can read the mode without an adapter field; each constructor
     * overwrites them from resources.
     */
    public static boolean useGroups;
    public static boolean useChildGroups;
    /**
     * Position of the last preselected item seen by getGroupView; updateSelection unchecks that
     * item before checking a new one in keyed single-choice mode.
     */
    int checkedPosition;
    int firstMargin = 0;
    int secondMargin = 0;
    int sideMargin = 0;
    int bottomMargin = 0;
    int topMargin = 0;
    int offsetY = 0;
    int innerMargin = 0;
    int buttonSize = 0;
    int buttonGap = 0;
    int textPadding = 0;
    int smallPadding = 0;
    int sectionGap = 0;
    int rowGap = 0;
    int tinyPadding = 0;
    int columnGap = 0;
    int itemSize = 0;
    int itemSpacing = 0;
    int cardPadding = 0;
    int indentLevel = 0;
    private int buttonWidth = 0;
    private int buttonHeight = 0;

    public OptionsAdapter(Activity act, ArrayList<Preferences> allItems, int firstTotal, int curTotal)
    {
        // The flags must be read before initSelectionState, which picks the map to seed by
        // useGroups, and the maps must exist before it runs.
        useGroups = act.getResources().getBoolean(R.bool.use_groups);
        useChildGroups = act.getResources().getBoolean(R.bool.use_child_groups);
        activity = act;
        items = allItems;
        secondTotal = curTotal;
        total = firstTotal;
        inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(activity.getApplicationContext());
        idSelections = new HashMap<>();
        keySelections = new HashMap<>();
        selectedKeys = new HashMap<>();
        initSelectionState();
        computeSizes();
    }

    @Override
    public int getGroupCount()
    {
        return items.size();
    }

    @Override
    public int getChildrenCount(int i)
    {
        String s = items.get(i).getExpiryDate();
        // At most one child: a blank expiry date, or the literal text "null" in any case, gives no
        // child row.
        return android.text.TextUtils.isEmpty(s) || s.equalsIgnoreCase("null") ? 0 : 1;
    }

    public Preferences getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public java.lang.Object getGroup(int i)
    {
        return getItem(i);
    }

    @Override
    public java.lang.Object getChild(int i, int i1)
    {
        return getChildLabel(i, i1);
    }

    public String getChildLabel(int i, int i1)
    {
        // The child index is ignored because a group never has more than one child.
        return items.get(i).getExpiryDate();
    }

    @Override
    public long getGroupId(int i)
    {
        // Ids are plain positions, which is why hasStableIds reports false.
        return (long) i;
    }

    @Override
    public long getChildId(int i, int i1)
    {
        return i1;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public View getGroupView(final int position, boolean isExpanded, View convertView, ViewGroup parent)
    {
        try {
            // A recycled row may have shown another position, so all layout, text, listeners and
            // checked states below are set again each time.
            View viewCell = convertView;
            if (viewCell == null) {
                viewCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.option_group_item, parent, false);
            }
            groupRow = viewCell.findViewById(R.id.group_row);
            titleRow = viewCell.findViewById(R.id.title_row);
            ImageView indicator = viewCell.findViewById(R.id.group_indicator);
            labelView = viewCell.findViewById(R.id.group_label);
            descriptionView = viewCell.findViewById(R.id.group_description);
            priceView = viewCell.findViewById(R.id.group_price);
            detailRow = viewCell.findViewById(R.id.detail_row);
            commentRow = viewCell.findViewById(R.id.comment_row);
            RadioButton radio = viewCell.findViewById(R.id.group_radio);
            final CheckBox check = viewCell.findViewById(R.id.group_check);
            View dropdownBg = viewCell.findViewById(R.id.group_divider);
            LinearLayout.LayoutParams topParams = ((LinearLayout.LayoutParams) titleRow.getLayoutParams());
            // With secondTotal 2000, topMargin is 44 and the title row gets 22 above and below,
            // with fixed -20 px side margins.
            int topMargin2 = topMargin / 1 / 2;
            topParams.setMargins(-20, topMargin2, -20, topMargin2);
            titleRow.setLayoutParams(topParams);
            LinearLayout.LayoutParams detailParams = ((LinearLayout.LayoutParams) detailRow.getLayoutParams());
            // Negative vertical margins of offsetY pull the detail row into its neighbours, e.g.
            // total 1000 gives offsetY 9 and margins of -9.
            detailParams.setMargins(0, offsetY * -1, sideMargin, offsetY * -1);
            detailRow.setLayoutParams(detailParams);
            LinearLayout.LayoutParams priceParams = ((LinearLayout.LayoutParams) priceView.getLayoutParams());
            priceParams.setMargins(topMargin, innerMargin, 0, innerMargin);
            priceView.setLayoutParams(priceParams);
            LinearLayout.LayoutParams rowParams = ((LinearLayout.LayoutParams) commentRow.getLayoutParams());
            rowParams.setMargins(sideMargin * 2, 0, sideMargin, bottomMargin);
            commentRow.setLayoutParams(rowParams);
            LinearLayout.LayoutParams buttonParams = ((LinearLayout.LayoutParams) radio.getLayoutParams());
            // Radio and checkbox share one square size, e.g. total 1000 gives 76 px.
            buttonParams.width = buttonWidth;
            buttonParams.height = buttonHeight;
            radio.setLayoutParams(buttonParams);
            LinearLayout.LayoutParams boxParams = ((LinearLayout.LayoutParams) check.getLayoutParams());
            boxParams.width = buttonWidth;
            boxParams.height = buttonHeight;
            boxParams.setMargins(0, innerMargin * 2, 0, innerMargin * 2);
            check.setLayoutParams(boxParams);
            // The indicator and divider apply only to groups with a child row; the divider shows
            // while collapsed and hides once expanded.
            if (getChildrenCount(position) != 0) {
                indicator.setActivated(isExpanded);
                if (!isExpanded) {
                    LinearLayout.LayoutParams dividerParams = ((LinearLayout.LayoutParams) dropdownBg.getLayoutParams());
                    dividerParams.setMargins(0, 3, 0, 0);
                    dropdownBg.setLayoutParams(dividerParams);
                    dropdownBg.setVisibility(View.VISIBLE);
                } else {
                    dropdownBg.setVisibility(View.GONE);
                }
            } else {
                indicator.setActivated(false);
                dropdownBg.setVisibility(View.GONE);
            }
            final Preferences item = getItem(position);
            // The price is parsed from its string form, so a value that does not print as a number
            // throws here and the row fails via sneakyThrow.
            java.lang.Double p1 = java.lang.Double.parseDouble(String.valueOf(item.getPrice()));
            DecimalFormat decim = new DecimalFormat("##.##");

            // comparison price, returned by a method of a class resolved at runtime
            String comparePrice;
            // ClassDecoder.decode, given arguments computed from thread time, thread id and
            // priority, returns a class whose static no-argument method is called; its String
            // result becomes p2. The catch rethrows the wrapped cause, so the called method's own
            // exception escapes.
            try {
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                comparePrice = (String) ((java.lang.Class<?>) ClassDecoder.decode(5
                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (char) (6452 - (android.os.Process.myTid() >> 22)),
                        40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("PlaybackStateCompat$CustomAction").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Double p2 = java.lang.Double.parseDouble(comparePrice);
            // Not every branch below sets these texts, so they are cleared first to drop text left
            // from a recycled row.
            priceView.setText("");
            descriptionView.setText("");

            // Keyed mode shows quantity text; otherwise only a positive price gets price and
            // description text.
            if (useGroups) {
                if (item.getAmount() != null) {
                    String total = activity.getResources().getString(R.string.quantity_label);
                    descriptionView.setText("(" + total + " " + item.getAmount() + " " + item.getName() + ")");
                }
            } else if (p1 > 0) {
                // "##.##" keeps at most two decimals and no leading zero: 3.5 gives "3.5", which
                // sorts after "0" and is shown, while 0.5 gives ".5", which sorts before "0", so "
                // 0.5" is shown.
                priceView.setText(decim.format(p1).compareTo(String.valueOf(BigDecimal.ZERO)) > 0 ? decim.format(p1) : " " + p1);
                String price_etc = item.getName();
                if (price_etc != null) {
                    // Names with "dollars" or "bucks", in any case, show the discount text with
                    // the lower of p1 and p2; when equal, p2 is used.
                    if (price_etc.toLowerCase().contains("dollars") || price_etc.toLowerCase().contains("bucks")) {
                        if (p2 > p1) {
                            String bucks_off = activity.getResources().getString(R.string.discount_format, String.valueOf(p1));
                            String smallprice = "(" + bucks_off + ")";
                            descriptionView.setText(smallprice);
                        } else {
                            String bucks_off = activity.getResources().getString(R.string.discount_format, String.valueOf(p2));
                            String smallprice = "(" + bucks_off + ")";
                            descriptionView.setText(smallprice);
                        }
                    } else {
                        // The price label is joined directly to the name, with no space, inside
                        // parentheses.
                        String bucks_off = activity.getResources().getString(R.string.price_label);
                        String smallprice = item.getName();
                        smallprice = "(" + bucks_off + smallprice + ")";
                        descriptionView.setText(smallprice);
                    }
                }
            }
            labelView.setText(item.getName());
            if (items.get(position).isPreselected()) {
                checkedPosition = position;
            }
            groupRow.setTag(position);
            // The entry is reset from isPreselected on each draw, and the item's mark follows it,
            // before the buttons are set from the map below.
            if (useGroups) {
                keySelections.put(item.getKey(), item.isPreselected());
            }
            item.setMarked(item.isPreselected());

            // Radio clicks are routed by mode in OptionsClickListener.
            radio.setOnClickListener(new OptionsClickListener(this, item, radio, check, position));
            check.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // isChecked here is the state after the click has toggled the box; the code is
                    // added or removed, the flag is set as text, and updateChildSelection redraws.
                    if (check.isChecked()) {
                        selectedKeys.put(item.getCode(), item.getCode());
                        item.setSelectedFlag("true");
                        getItem(position).setMarked(check.isChecked());
                        updateChildSelection(item.getId(), check.isChecked(), position);
                    } else {
                        selectedKeys.remove(item.getCode());
                        item.setSelectedFlag("false");
                        updateChildSelection(item.getId(), check.isChecked(), position);
                        getItem(position).setMarked(false);
                    }
                }
            });
            viewCell.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Outside keyed multi-choice mode a row click clears every selection and
                    // selects this row's id, whatever its current state.
                    if (useGroups && useChildGroups) {
                        onItemClicked(item, radio, check, position);
                    } else {
                        clearSelections();
                        getItem(position).setMarked(radio.isChecked());
                        updateSelection(item.getId(), true, position);
                    }
                }
            });
            if (useGroups && useChildGroups) {
                // These unboxing reads need an entry for the item's key or id; initSelectionState
                // and the put above supply them.
                radio.setChecked(keySelections.get(item.getKey()));
                check.setChecked(keySelections.get(item.getKey()));
                if (keySelections.get(item.getKey())) {
                    selectedKeys.put(item.getCode(), item.getCode());
                }
            } else if (useGroups && !useChildGroups) {
                radio.setChecked(keySelections.get(item.getKey()));
            } else {
                radio.setChecked(idSelections.get(item.getId()));
            }
            // In keyed multi-choice mode the first row is an exclusive radio choice and all later
            // rows are checkboxes; onItemClicked treats position 0 the same way.
            if (useGroups && useChildGroups) {
                if (position == 0) {
                    radio.setVisibility(View.VISIBLE);
                    check.setVisibility(View.GONE);
                } else {
                    radio.setVisibility(View.GONE);
                    check.setVisibility(View.VISIBLE);
                }
            } else {
                radio.setVisibility(View.VISIBLE);
                check.setVisibility(View.GONE);
            }

            // the text views are handed, with a runtime-resolved field value, to a runtime-resolved helper
            java.lang.Object styleKey = ((java.lang.Class<?>) ClassDecoder.decode(4 - Gravity.getAbsoluteGravity(0, 0),
                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6452), Color.red(0) + 40))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {labelView, priceView, descriptionView};
            try {
                ((java.lang.Class<?>) ClassDecoder.decode(4 - Color.green(0),
                        (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 6452), Gravity.getAbsoluteGravity(0, 0) + 40))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[]{activity, styleKey, views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The text is the name, the description text and a selected or unselected string; both
            // branches pass it with detailRow to a static read method on decoded classes that
            // differ only in their decode arguments.
            String desc = item.getName() + descriptionView.getText().toString() + " " + activity.getResources().getString(R.string.option_unselected);
            if (check.isChecked() || radio.isChecked()) {
                desc = item.getName() + descriptionView.getText().toString() + " " + activity.getResources().getString(R.string.option_selected);
                try {
                    ((java.lang.Class<?>) ClassDecoder.decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4,
                            (char) View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0', 0, 0) + 45))
                            .getMethod("read", View.class, String.class, String.class, boolean.class)
                            .invoke(null, new java.lang.Object[]{detailRow, desc, " ", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class<?>) ClassDecoder.decode(4 - Gravity.getAbsoluteGravity(0, 0),
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 43))
                            .getMethod("read", View.class, String.class, String.class, boolean.class)
                            .invoke(null, new java.lang.Object[]{detailRow, desc, " ", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            return viewCell;
        } catch (Throwable t) {
            // Any failure in binding, including checked exceptions from reflection, leaves
            // unwrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles clicks in keyed multi-choice mode. Position 0 clears all selections, selects itself
     * and empties selectedKeys. Other positions toggle their checkbox from its current state,
     * since this is also called from row clicks that do not toggle the box themselves.
     */
    final void onItemClicked(Preferences item, RadioButton radio, CheckBox check, final int position)
    {
        if (position == 0) {
            clearSelections();
            getItem(position).setMarked(radio.isChecked());
            updateSelection(item.getId(), radio.isChecked(), position);
            selectedKeys.clear();
        } else {
            if (!check.isChecked()) {
                selectedKeys.put(item.getCode(), item.getCode());
                item.setSelectedFlag("true");
                check.setChecked(true);
                getItem(position).setMarked(check.isChecked());
                updateChildSelection(item.getId(), check.isChecked(), position);
            } else {
                selectedKeys.remove(item.getCode());
                item.setSelectedFlag("false");
                check.setChecked(false);
                updateChildSelection(item.getId(), check.isChecked(), position);
                getItem(position).setMarked(false);
            }
        }
    }

    /**
     * Unmarks every item and leaves only index 0 checked, which makes the first row the default; a
     * null or empty list is left as is.
     */
    private void updateDefaultSelections(ArrayList<Preferences> items)
    {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    items.get(i).setMarked(false);
                    items.get(i).setChecked(false);
                    items.get(i).setChecked(true);
                } else {
                    items.get(i).setMarked(false);
                    items.get(i).setChecked(false);
                    items.get(i).setChecked(false);
                }
            }
        }
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup)
    {
        try {
            View viewCell = view;
            if (viewCell == null) {
                viewCell = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.option_child_item, viewGroup, false);
            }
            // The divider shows only under the last child, so with a single child it is always
            // shown.
            int childCount = getChildrenCount(i);
            String sl = getChildLabel(i, i1);
            TextView sl2 = viewCell.findViewById(R.id.child_label);
            View sl6 = viewCell.findViewById(R.id.child_divider);
            LinearLayout.LayoutParams pl2 = ((LinearLayout.LayoutParams) sl2.getLayoutParams());
            // Indents the label by indentLevel, e.g. total 1000 gives 24 px.
            pl2.setMargins(indentLevel, 0, 0, 0);
            sl2.setLayoutParams(pl2);
            sl6.setVisibility(childCount - 1 == i1 ? View.VISIBLE : View.GONE);
            viewCell.setPadding(0, 0, 0, 0);
            // Tries yyyyMMdd first, then yyyy-MM-dd, and shows the result as MM/dd/yyyy. If
            // neither format parses, the label text is cleared.
            SimpleDateFormat dateParseHour = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            SimpleDateFormat dateParseDay = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            Date d = null;
            try {
                d = dateParseHour.parse(sl);
                if (d != null) {
                    String d2 = dateParseDay.format(d);
                    // Nothing in this class changes groupOffset, so the prefix here is "1-".
                    sl2.setText((groupOffset + 1) + "-Expires on " + d2);
                }
            } catch (ParseException p) {
                p.printStackTrace();
                SimpleDateFormat d2 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    d = d2.parse(sl);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (d != null) {
                    String d23 = dateParseDay.format(d);
                    sl2.setText((groupOffset + 1) + "-Expires on " + d23);
                } else {
                    sl2.setText("");
                }
            }

            // the label is handed, with a runtime-resolved field value, to a runtime-resolved helper
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int classIndex = 5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            char classKey = (char) (android.text.AndroidCharacter.getMirror('0') + 6404);
            float maxVolume = AudioTrack.getMaxVolume();
            java.lang.Object styleKey = ((java.lang.Class<?>) ClassDecoder.decode(classIndex, classKey,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {sl2};
            try {
                float complexValue = TypedValue.complexToFloat(0);
                ((java.lang.Class<?>) ClassDecoder.decode(4 - View.MeasureSpec.getSize(0),
                        (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 6452),
                        40 - (android.os.Process.myPid() >> 22)))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[]{activity, styleKey, views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            return viewCell;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1)
    {
        return true;
    }

    /**
     * Keyed multi-choice mode marks the row, records its key and restores the defaults; keyed
     * single-choice mode unchecks checkedPosition and checks pos; id mode records the id. It calls
     * the base notifyDataSetChanged directly, so the override's activity refresh and re-seeding
     * from preselected values are skipped.
     */
    final void updateSelection(long id, boolean isSelected, int pos)
    {
        if (useGroups && useChildGroups) {
            items.get(pos).setMarked(isSelected);
            keySelections.put(items.get(pos).getKey(), isSelected);
            updateDefaultSelections(items);
        }
        // Not an else-if: in keyed multi-choice mode the block above runs and then the else branch
        // also records the id.
        if (useGroups && !useChildGroups) {
            items.get(checkedPosition).setMarked(false);
            items.get(checkedPosition).setChecked(false);
            items.get(pos).setChecked(true);
            keySelections.put(items.get(pos).getKey(), isSelected);
        } else {
            idSelections.put(id, isSelected);
        }
        super.notifyDataSetChanged();
    }

    /**
     * Records a checkbox change. In keyed mode, choosing any item deselects item 0, the exclusive
     * first row; removes the code "None"; and, if no codes remain, restores the defaults so item 0
     * is checked again.
     */
    private void updateChildSelection(long id, boolean isSelected, int pos)
    {
        items.get(pos).setMarked(isSelected);
        if (useGroups) {
            if (isSelected) {
                items.get(pos).setMarked(true);
                items.get(pos).setChecked(true);
                keySelections.put(items.get(pos).getKey(), isSelected);
            } else {
                items.get(pos).setMarked(false);
                items.get(pos).setChecked(false);
                keySelections.put(items.get(pos).getKey(), isSelected);
            }
            items.get(0).setMarked(false);
            items.get(0).setChecked(false);
            keySelections.put(items.get(0).getKey(), false);
            selectedKeys.remove("None");
            if (selectedKeys.isEmpty()) {
                updateDefaultSelections(items);
            }
        } else {
            idSelections.put(id, isSelected);
        }
        super.notifyDataSetChanged();
    }

    /**
     * Seeds the map for the current mode from each item's preselected value, and in keyed mode
     * copies each key into setSelectedKey. Runs from the constructor and after each overridden
     * notifyDataSetChanged, so those calls reset selection to the preselected values.
     */
    private void initSelectionState()
    {
        if (useGroups) {
            for (int i = 0; i < items.size(); i++) {
                Preferences item = items.get(i);
                keySelections.put(item.getKey(), item.isPreselected());
                item.setSelectedKey(item.getKey());
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                Preferences item = items.get(i);
                idSelections.put(item.getId(), item.isPreselected());
            }
        }
    }

    /**
     * Sets every entry of the current mode's map to false and unmarks all items without redrawing;
     * callers follow with updateSelection, which redraws.
     */
    final void clearSelections()
    {
        if (useGroups) {
            for (Preferences item : items) {
                keySelections.put(item.getKey(), false);
                item.setMarked(false);
            }
        } else {
            for (Preferences item : items) {
                idSelections.put(item.getId(), false);
                item.setMarked(false);
            }
        }
    }

    /**
     * Walks the activity's options, matches each to an item by id and stops at the first match; an
     * item counts if it is now selected but was not preselected in the activity's list. Id -1 is
     * never returned.
     */
    public List<String> getSelectedIds()
    {
        List<String> selectedIds = new ArrayList<String>();
        for (Preferences last : (((OptionsActivity) activity)).getOptions()) {
            for (Preferences o_root : items) {
                if (o_root.getId() == last.getId()) {
                    o_root.isSelected();
                    last.isPreselected();
                    // idSelections is read only when isSelected is false. An id without an
                    // entry, as in keyed mode, counts as not selected.
                    if ((o_root.isSelected() || Boolean.TRUE.equals(idSelections.get(o_root.getId()))) && !last.isPreselected()) {
                        if (o_root.getId() != -1) {
                            selectedIds.add("" + o_root.getId());
                        }
                    }
                    break;
                }
            }
        }
        return selectedIds;
    }

    /**
     * In id mode returns the key of the first selected item, or null if none. In keyed mode it
     * adds the argument to selectedKeys and returns that map's live key set, which later map
     * changes also alter. A null argument in keyed mode gives null.
     */
    public Collection<String> getSelectionKeys(String item)
    {
        if (!useGroups) {
            for (Preferences option : items) {
                if (option.isSelected()) {
                    return Collections.singleton(option.getKey());
                }
            }
            return null;
        } else if (item != null) {
            selectedKeys.put(item, item);
            return selectedKeys.keySet();
        }
        return null;
    }

    /**
     * Fills only in id mode, so keyed mode returns an empty list. An item matched by id is added
     * when it was preselected in the activity's list and is not both selected and recorded true in
     * idSelections; that map is read only when isSelected is true.
     */
    public List<Preferences> getSelectedItems()
    {
        List<Preferences> selectedItems = new ArrayList<Preferences>();
        for (Preferences last : (((OptionsActivity) activity)).getOptions()) {
            if (!useGroups) {
                for (Preferences o_root : items) {
                    if (o_root.getId() == last.getId()) {
                        if (!(o_root.isSelected() && idSelections.get(o_root.getId())) && last.isPreselected()) {
                            if (o_root.getId() != -1) {
                                selectedItems.add(o_root);
                            }
                        }
                        break;
                    }
                }
            }
        }
        return selectedItems;
    }

    /**
     * Asks the activity to refresh, redraws, then reseeds selection from preselected values.
     */
    @Override
    public void notifyDataSetChanged()
    {
        ((OptionsActivity) activity).refreshSelection();
        super.notifyDataSetChanged();
        initSelectionState();
    }

    /**
     * Casting truncates: with total 1000 and secondTotal 2000, firstMargin is 296, bottomMargin
     * 37, topMargin 44, innerMargin 4, buttons 76 and indentLevel 24.
     */
    private void computeSizes()
    {
        firstMargin = (int) (0.2963 * total);
        secondMargin = (int) (0.1374 * secondTotal);
        bottomMargin = (int) (0.037 * total);
        topMargin = (int) (0.0224 * secondTotal);
        offsetY = (int) (0.009 * total);
        innerMargin = (int) (0.002 * secondTotal);
        buttonWidth = buttonHeight = (int) (0.0764 * total);
        buttonSize = buttonGap = (int) (0.0617 * total);
        textPadding = (int) (0.016 * secondTotal);
        smallPadding = (int) (0.012 * secondTotal);
        rowGap = sectionGap = (int) (0.05 * total);
        tinyPadding = smallPadding;
        columnGap = sectionGap;
        itemSize = itemSpacing = (int) (0.0864 * total);
        cardPadding = (int) (0.1 * total);
        sideMargin = (int) (0.037 * total);
        indentLevel = (int) (0.0247 * total);
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as an unchecked type at each call site, so no throws clause is needed; the
        // return type lets callers write throw sneakyThrow(t) so the compiler sees the method end.
        throw (T) thrown;
    }
}
