/*
 * Binds configurable items to expandable list rows, where each child option is set with a seek bar
 * or stepped left and right through a label list. bindSeekBar parses the item's limits, sets up a
 * bar, and installs a listener. On touch release the listener updates the child's quantity, value
 * and checked flag and the parent's running total, then calls the change listener. The fields
 * fromUser and lastProgress carry state from the listener's earlier callbacks into
 * onStopTrackingTouch, so a touch start and a progress change are expected before a release.
 * selectChild and moveSelection rely on children's "true"/"false" selected strings, and
 * loadKeywords chooses the left and right labels from optionsByKey.
 */
package app;

import o.ConfigurableItem;
import o.ParcelableItem;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.HashMap;
import java.util.List;
import o.MenuItem2;

// Expandable list adapter whose options are set with seek bars and left/right selectors.
public class ChoiceAdapter extends BaseExpandableListAdapter {
    private static final String TAG = ChoiceAdapter.class.getSimpleName();
    public static final int NO_SELECTION;
    private Context context;
    private int currentIndex;
    private int flagResId;
    private boolean decorFlag;
    /**
     * Option strings keyed by item name, read only by loadKeywords to find the left and right
     * labels.
     */
    private HashMap<String, List<String>> optionsByKey;
    /**
     * Reset to "left" by each loadKeywords call, then replaced by a matching option string if one
     * exists.
     */
    private String leftKey;
    private String rightKey;
    private List<ParcelableItem> parcelableItems;
    /**
     * Written only when indexOfChecked finds a selected entry, so it keeps its old value when none
     * is found.
     */
    private int selectedIndex;
    private int tempIndex;
    /**
     * Holds the fromUser flag of the latest progress change, so a release can ignore bars that
     * were moved by code.
     */
    private boolean fromUser;
    /**
     * Progress captured at touch start; an over-limit release restores the bar and its label to
     * this value.
     */
    private int lastProgress;
    int maxValue;
    int childLimit;
    private int tokenIndex;
    /**
     * When false, updateLayoutVisibility leaves the group layout's visibility untouched.
     */
    boolean showSelection;
    private List<ConfigurableItem> items;
    TitleAppearance appearance;

    /**
     * Shows the group layout only when the item has a non-empty option group and the checkbox is
     * checked; every other case hides it with GONE so it takes no space.
     */
    private void updateLayoutVisibility(final int currentIndex, final CheckBox checkBox, final RelativeLayout rLytGroupPrimary) {
        final ConfigurableItem baseItem = this.getItemAt(currentIndex);
        if (this.showSelection) {
            if (baseItem.getOptionGroup() != null && baseItem.getOptionGroup().getOptions().size() > 0) {
                if (checkBox.isChecked()) {
                    rLytGroupPrimary.setVisibility(View.VISIBLE);
                }
                else {
                    rLytGroupPrimary.setVisibility(View.GONE);
                }
            }
            else {
                rLytGroupPrimary.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the first selected index and caches it in selectedIndex; an empty list or one with
     * no selection gives -1.
     */
    private int indexOfChecked(final List<ParcelableItem> list) {
        for (int i = 0; i < list.size(); ++i) {
            if (list.get(i).isSelected()) {
                this.selectedIndex = i;
                return this.selectedIndex;
            }
        }
        return -1;
    }

    /**
     * Parses the item's numeric strings, sizes and positions the bar, fills the max and current
     * labels, and attaches the listener that keeps quantity, value and total in step.
     */
    private void bindSeekBar(final StepSeekBar seekBar, final ConfigurableItem configurableItem, final MenuItem2 menuItem2, final LabelView textView, final LabelView textView2) {
        final String maxString = configurableItem.getMax();
        final String minStepString = configurableItem.getMinStep();
        final String stepString = configurableItem.getStep();
        // A missing or non-numeric max becomes 0, which gives the bar a 0..0 range.
        int max;
        if (maxString != null) {
            try {
                max = Integer.parseInt(configurableItem.getMax());
            }
            catch (Exception ex) {
                max = 0;
            }
        }
        else {
            max = 0;
        }
        if (minStepString != null) {
            try {
                // the parsed minimum step is not used
                Integer.parseInt(configurableItem.getMinStep());
            }
            catch (Exception ex2) {
            }
        }
        // A missing or non-numeric step falls back to 1.
        int step;
        if (stepString != null) {
            try {
                step = Integer.parseInt(configurableItem.getStep());
            }
            catch (Exception ex3) {
                step = 1;
            }
        }
        else {
            step = 1;
        }
        final boolean checkable = configurableItem.isCheckable();
        final String optionString = configurableItem.getOption();
        final String alreadyCheckedString = configurableItem.getAlreadyChecked();
        int option;
        if (optionString != null) {
            try {
                option = Integer.parseInt(optionString);
            }
            catch (NumberFormatException ex4) {
                option = 0;
            }
        }
        else {
            option = 0;
        }
        int alreadyChecked;
        if (alreadyCheckedString != null) {
            try {
                alreadyChecked = Integer.parseInt(alreadyCheckedString);
            }
            catch (NumberFormatException ex5) {
                alreadyChecked = 0;
            }
        }
        else {
            alreadyChecked = 0;
        }
        // canEnable makes this child exclusive. Checkable with option 0 or 1 gives true, and so
        // does option 1 with alreadyChecked 1 whatever checkable is. Option 2 gives false. When
        // true, releasing this bar clears it if any sibling already has a quantity.
        final boolean canEnable = (checkable && (option == 1 || option == 0)) || (option == 1 && alreadyChecked == 1);
        textView.setText(String.valueOf(max));
        seekBar.setMax(max);
        // A child that already has a quantity turns step into quantity divided by step, e.g.
        // quantity 6 and step 2 give 3, and that is the amount the bar is nudged by.
        if (menuItem2.getQuantity() > 0) {
            step = menuItem2.getQuantity() / step;
        }
        seekBar.incrementProgressBy(step);
        // An unchanged item whose child is the default, with the select_default_step resource
        // true, starts at step and marks the child checked with that quantity; otherwise the bar
        // shows the stored quantity.
        if (!configurableItem.isChanged() && menuItem2.isDefault() && this.context.getResources().getBoolean(R.bool.select_default_step)) {
            seekBar.setProgress(step);
            menuItem2.setQuantity(step);
            menuItem2.setChecked("true");
        }
        else {
            seekBar.setProgress(menuItem2.getQuantity());
        }
        textView2.setText(String.valueOf(menuItem2.getQuantity()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int n, final boolean fromUser) {
                String tag = ChoiceAdapter.TAG;
                // Only records the flag; nothing acts on progress until the touch is released.
                ChoiceAdapter.this.fromUser = fromUser;
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
                String tag = ChoiceAdapter.TAG;
                seekBar.getProgress();
                // Saved so that a release pushing the total past max can roll the bar back.
                ChoiceAdapter.this.lastProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                try {
                    String tag = ChoiceAdapter.TAG;
                    seekBar.getProgress();
                    int progress = seekBar.getProgress();
                    // limitsTotal selects between the capped path, which keeps the item's total
                    // and each child's value, and the plain path below, which updates only
                    // quantity and checked.
                    if (ChoiceAdapter.limitsTotal(ChoiceAdapter.this)) {
                        // Hidden bars and changes not made by the user are skipped entirely on the
                        // capped path.
                        if (seekBar.isShown() && ChoiceAdapter.this.fromUser) {
                            // Old value and total are snapshotted so the over-limit branch can
                            // restore both.
                            final int selectedValue = menuItem2.getValue();
                            final int previousTotal = configurableItem.getTotal();
                            // Both branches swap the child's old value for the new progress in the
                            // total, e.g. total 5, old value 2 and progress 4 give 5 − 2 + 4 = 7.
                            if (menuItem2.getValue() > 0) {
                                if (progress > menuItem2.getValue()) {
                                    configurableItem.setTotal(configurableItem.getTotal() - menuItem2.getValue());
                                    menuItem2.setValue(seekBar.getProgress());
                                    configurableItem.setTotal(configurableItem.getTotal() + menuItem2.getValue());
                                }
                                else {
                                    final int flags = menuItem2.getValue();
                                    menuItem2.setValue(seekBar.getProgress());
                                    configurableItem.setTotal(configurableItem.getTotal() - flags);
                                    configurableItem.setTotal(configurableItem.getTotal() + menuItem2.getValue());
                                }
                            }
                            else {
                                // A child with no earlier value just adds its progress to the
                                // total.
                                menuItem2.setValue(seekBar.getProgress());
                                configurableItem.setTotal(configurableItem.getTotal() + menuItem2.getValue());
                            }
                            String tag2 = ChoiceAdapter.TAG;
                            seekBar.getProgress();
                            configurableItem.getTotal();
                            // With no max string the total is left as updated and none of the
                            // checks below run.
                            if (configurableItem.getMax() != null) {
                                // A non-numeric max counts as 0, as it does when the bar is bound.
                                int maxTotal;
                                try {
                                    maxTotal = Integer.parseInt(configurableItem.getMax());
                                }
                                catch (NumberFormatException ex6) {
                                    maxTotal = 0;
                                }
                                // A total within max is accepted. E.g. max 10, previous total 8,
                                // old value 2 and progress 5 give 11, which is rejected by the
                                // else branch.
                                if (configurableItem.getTotal() <= maxTotal) {
                                    textView2.setText(String.valueOf(progress));
                                    int n = 0;
                                    if (canEnable) {
                                        final List<MenuItem2> token = configurableItem.getChildren();
                                        if (token != null) {
                                            for (final MenuItem2 checkBoxMenuitem : token) {
                                                // Any other child with a quantity means this one
                                                // must stay empty, so its bar, value and
                                                // contribution to the total are cleared.
                                                if (checkBoxMenuitem != menuItem2 && checkBoxMenuitem.getQuantity() > 0) {
                                                    seekBar.setProgress(0);
                                                    configurableItem.setTotal(configurableItem.getTotal() - menuItem2.getValue());
                                                    menuItem2.setValue(0);
                                                    n = 1;
                                                    progress = 0;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    menuItem2.setQuantity(progress);
                                    if (progress > 0) {
                                        menuItem2.setChecked("true");
                                    }
                                    else {
                                        menuItem2.setChecked("false");
                                        // For an item with a default, clearing a child removes any
                                        // value it still holds from the total and resets it to 0.
                                        if (configurableItem.hasDefault()) {
                                            menuItem2.setQuantity(0);
                                            final int total = configurableItem.getTotal();
                                            configurableItem.setTotal(total - menuItem2.getValue());
                                            menuItem2.setValue(0);
                                        }
                                    }
                                    // Marking the item changed stops the default preselection in
                                    // bindSeekBar from reapplying when the row is bound again.
                                    configurableItem.setChanged(true);
                                    if (ChoiceAdapter.changeListener(ChoiceAdapter.this) != null) {
                                        ChoiceAdapter.changeListener(ChoiceAdapter.this).onChanged();
                                    }
                                    // n is set only when this child was cleared because a sibling
                                    // was already chosen, and only then is the message shown.
                                    if (n != 0) {
                                        final String string = "Please select between 1 and 1 options for " + configurableItem.getName();
                                        final Context context = ChoiceAdapter.this.context;
                                        try {
                                            // shows the message through a class resolved at run time
                                            final Object[] args = new Object[2];
                                            args[1] = string;
                                            args[0] = context;
                                            final float maxVolume = AudioTrack.getMaxVolume();
                                            ((Class) ClassDecoder.decode((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                                                    (char) (Color.blue(0) + 6452),
                                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40))
                                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                                    .invoke(null, args);
                                        }
                                        catch (Throwable t) {
                                            // Method.invoke wraps failures in
                                            // InvocationTargetException, so the underlying cause
                                            // is rethrown when present.
                                            final Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                    }
                                }
                                else {
                                    // Over max, the total, value, bar and label are restored, but
                                    // the quantity and checked flag are left as they were.
                                    configurableItem.setTotal(previousTotal);
                                    menuItem2.setValue(selectedValue);
                                    seekBar.setProgress(ChoiceAdapter.this.lastProgress);
                                    textView2.setText(String.valueOf(ChoiceAdapter.this.lastProgress));
                                }
                            }
                            // Runs after either outcome above, and also when max is missing; a
                            // cleared default item is unchecked and the whole list refreshed.
                            if (configurableItem.hasDefault() && progress == 0) {
                                menuItem2.setChecked("false");
                                ChoiceAdapter.this.notifyDataSetChanged();
                            }
                        }
                    }
                    else {
                        // Plain path: no visibility or fromUser check, and the item's total and
                        // the child's value are never touched.
                        int i = 0;
                        if (canEnable) {
                            final List<MenuItem2> token2 = configurableItem.getChildren();
                            if (token2 != null) {
                                for (final MenuItem2 checkBoxMenuitem2 : token2) {
                                    if (checkBoxMenuitem2 != menuItem2 && checkBoxMenuitem2.getQuantity() > 0) {
                                        seekBar.setProgress(0);
                                        i = 1;
                                        progress = 0;
                                        break;
                                    }
                                }
                            }
                        }
                        menuItem2.setQuantity(progress);
                        if (progress > 0) {
                            menuItem2.setChecked("true");
                        }
                        else {
                            menuItem2.setChecked("false");
                        }
                        configurableItem.setChanged(true);
                        if (ChoiceAdapter.changeListener(ChoiceAdapter.this) != null) {
                            ChoiceAdapter.changeListener(ChoiceAdapter.this).onChanged();
                        }
                        if (i != 0) {
                            final String string2 = "Please select between 1 and 1 options for " + configurableItem.getName();
                            final Context context = ChoiceAdapter.this.context;
                            try {
                                // shows the message through a class resolved at run time
                                final Object[] args = new Object[2];
                                args[1] = string2;
                                args[0] = context;
                                ((Class) ClassDecoder.decode(4 - KeyEvent.normalizeMetaState(0),
                                        (char) (6452 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, args);
                            }
                            catch (Throwable t3) {
                                final Throwable cause2 = t3.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw t3;
                            }
                        }
                    }
                }
                catch (Throwable t2) {
                    // Lets checked throwables, such as causes rethrown from invoke, leave a
                    // listener method that cannot declare them.
                    throw sneakyThrow(t2);
                }
            }

            // Rethrows any throwable unchanged without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Marks child n2 of group n as "true" and every other child of that group as "false"; an
     * out-of-range n2 leaves all of them "false". Groups without options are left alone, and the
     * shared items list is returned.
     */
    private List<ConfigurableItem> selectChild(final int n, final int n2) {
        final ConfigurableItem baseItem = this.getItemAt(n);
        if (baseItem.getOptionGroup() != null && baseItem.getOptionGroup().getOptions().size() > 0) {
            for (int i = 0; i < this.items.get(n).getChildren().size(); ++i) {
                if (i == n2) {
                    this.items.get(n).getChildren().get(i).setSelected("true");
                }
                else {
                    this.items.get(n).getChildren().get(i).setSelected("false");
                }
            }
        }
        return this.items;
    }

    /**
     * Steps menuItem2's index once for each child in any group whose selected string is "true".
     * Only the exact string "Right" moves forward; any other direction moves back.
     */
    private void moveSelection(final TextView textView, final String s, final MenuItem2 menuItem2) {
        for (int i = 0; i < this.items.size(); ++i) {
            for (int j = 0; j < this.items.get(i).getChildren().size(); ++j) {
                if (this.items.get(i).getChildren().get(j).getSelected().equals("true")) {
                    if (s.equals("Right")) {
                        final List<ParcelableItem> parcelableItems = this.parcelableItems;
                        // A null label list leaves size at −1, so moving forward never happens
                        // without labels.
                        int size = -1;
                        if (parcelableItems != null) {
                            size = parcelableItems.size();
                        }
                        final int next = menuItem2.getIndex() + 1;
                        // Forward movement stops at the last label, e.g. with 3 labels index 2
                        // does not advance.
                        if (next < size) {
                            menuItem2.setIndex(next);
                            textView.setText(this.parcelableItems.get(next).getLabel());
                        }
                    }
                    else {
                        final int previous = menuItem2.getIndex() - 1;
                        // Moving back stops at index 0, and a null list never allows it.
                        if (previous > -1 && this.parcelableItems != null) {
                            menuItem2.setIndex(previous);
                            textView.setText(this.parcelableItems.get(previous).getLabel());
                        }
                    }
                }
            }
        }
    }

    /**
     * Matching is by lowercase containment. An option containing "left" is tested first, so one
     * containing both words sets only leftKey. After a match, later options are compared with the
     * matched string rather than "left" or "right".
     */
    private void loadKeywords(final ConfigurableItem configurableItem) {
        this.leftKey = "left";
        this.rightKey = "right";
        final String name = configurableItem.getName();
        // Items with an empty name or no entry in optionsByKey keep the plain "left" and "right"
        // keys.
        if (!TextUtils.isEmpty(name) && this.optionsByKey.containsKey(name)) {
            final List<String> list = this.optionsByKey.get(configurableItem.getName());
            if (list != null) {
                for (final String s : list) {
                    if (s.toLowerCase().contains(this.leftKey)) {
                        this.leftKey = s;
                    }
                    else {
                        if (!s.toLowerCase().contains(this.rightKey)) {
                            continue;
                        }
                        this.rightKey = s;
                    }
                }
            }
        }
    }
}
