package o;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A modifier group of a menu item (ConfigurableItemParser, from an item's "modifiers"): its
 * options (MenuItem2), how many of them may be chosen, and the state that the option screens keep
 * while the user chooses. The option lists were written against this group under several names:
 * its options are also its items, children and sub-items; its title and default name are its
 * name; min, min value and min selection are the minimum number of selections; max, max value,
 * max selection(s) and select limit the maximum; the min step is the step; the selector and
 * option group are the choices shown in a picker; the conditions and choice groups are the option
 * groups (each a list of group/option pairs that must be chosen); edited is modified.
 */
public class ConfigurableItem implements Parcelable, Serializable {
    private long id;
    private String name;
    private String type;
    private List<MenuItem2> options = new ArrayList<>();
    private String minSelects;
    private String maxSelects;
    private String step = "1";
    private boolean required;
    private boolean multiSelect;
    private boolean quantityBased;
    private boolean visible = true;
    private boolean expanded;
    private boolean selected;
    private boolean changed;
    private boolean modified;
    private boolean checkable;
    private boolean hasDefault;
    private boolean hasPortionOptions;
    private boolean hasSelectionLimit;
    private boolean keepsItemState;
    private boolean usesSlider;
    private int count;
    private int total;
    private int totalAmount;
    private String defaultAmount;
    private String selectionCount;
    private String alreadyChecked;
    private String option;
    private String selectedChoices;
    private String selectedNames;
    private ParcelableGroup selector;
    private List<List<OptionChoice>> optionGroups;
    private List<String> valueKeys;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getDefaultName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MenuItem2> getOptions() {
        return options;
    }

    public List<MenuItem2> getItems() {
        return options;
    }

    public List<MenuItem2> getChildren() {
        return options;
    }

    public List<MenuItem2> getSubItems() {
        return options;
    }

    public void setOptions(List<MenuItem2> options) {
        this.options = options;
    }

    public String getMinSelects() {
        return minSelects;
    }

    public String getMinSelection() {
        return minSelects;
    }

    public String getMin() {
        return minSelects;
    }

    public String getMinValue() {
        return minSelects;
    }

    public void setMinSelects(String minSelects) {
        this.minSelects = minSelects;
    }

    public String getMaxSelects() {
        return maxSelects;
    }

    public String getMaxSelection() {
        return maxSelects;
    }

    public String getMax() {
        return maxSelects;
    }

    public String getMaxValue() {
        return maxSelects;
    }

    public String getMaxSelections() {
        return maxSelects;
    }

    public String getSelectLimit() {
        return maxSelects;
    }

    public void setMaxSelects(String maxSelects) {
        this.maxSelects = maxSelects;
    }

    public String getStep() {
        return step;
    }

    public String getMinStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public boolean isQuantityBased() {
        return quantityBased;
    }

    public void setQuantityBased(boolean quantityBased) {
        this.quantityBased = quantityBased;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isEdited() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public boolean hasDefault() {
        return hasDefault;
    }

    public void setHasDefault(boolean hasDefault) {
        this.hasDefault = hasDefault;
    }

    public boolean hasPortionOptions() {
        return hasPortionOptions;
    }

    public void setHasPortionOptions(boolean hasPortionOptions) {
        this.hasPortionOptions = hasPortionOptions;
    }

    public boolean hasSelectionLimit() {
        return hasSelectionLimit;
    }

    public void setHasSelectionLimit(boolean hasSelectionLimit) {
        this.hasSelectionLimit = hasSelectionLimit;
    }

    public boolean keepsItemState() {
        return keepsItemState;
    }

    public void setKeepsItemState(boolean keepsItemState) {
        this.keepsItemState = keepsItemState;
    }

    public boolean usesSlider() {
        return usesSlider;
    }

    public void setUsesSlider(boolean usesSlider) {
        this.usesSlider = usesSlider;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDefaultAmount() {
        return defaultAmount;
    }

    public void setDefaultAmount(String defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public String getSelectionCount() {
        return selectionCount;
    }

    public void setSelectionCount(String selectionCount) {
        this.selectionCount = selectionCount;
    }

    public String getAlreadyChecked() {
        return alreadyChecked;
    }

    public void setAlreadyChecked(String alreadyChecked) {
        this.alreadyChecked = alreadyChecked;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getSelectedChoices() {
        return selectedChoices;
    }

    public void setSelectedChoices(String selectedChoices) {
        this.selectedChoices = selectedChoices;
    }

    public String getSelectedNames() {
        return selectedNames;
    }

    public void setSelectedNames(String selectedNames) {
        this.selectedNames = selectedNames;
    }

    public ParcelableGroup getSelector() {
        return selector;
    }

    public ParcelableGroup getOptionGroup() {
        return selector;
    }

    public void setSelector(ParcelableGroup selector) {
        this.selector = selector;
    }

    public List<List<OptionChoice>> getOptionGroups() {
        return optionGroups;
    }

    public List<List<OptionChoice>> getConditions() {
        return optionGroups;
    }

    public List<List<OptionChoice>> getChoiceGroups() {
        return optionGroups;
    }

    public void setOptionGroups(List<List<OptionChoice>> optionGroups) {
        this.optionGroups = optionGroups;
    }

    public List<String> getValueKeys() {
        return valueKeys;
    }

    public void setValueKeys(List<String> valueKeys) {
        this.valueKeys = valueKeys;
    }
    public ConfigurableItem() {
    }

    protected ConfigurableItem(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = in.readString();
        options = in.createTypedArrayList(MenuItem2.CREATOR);
        minSelects = in.readString();
        maxSelects = in.readString();
        step = in.readString();
        required = in.readByte() != 0;
        multiSelect = in.readByte() != 0;
        quantityBased = in.readByte() != 0;
    }

    /** Parcels the group as the menu sent it; the state of a screen (counts, flags) stays behind. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeTypedList(options);
        dest.writeString(minSelects);
        dest.writeString(maxSelects);
        dest.writeString(step);
        dest.writeByte((byte) (required ? 1 : 0));
        dest.writeByte((byte) (multiSelect ? 1 : 0));
        dest.writeByte((byte) (quantityBased ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConfigurableItem> CREATOR = new Creator<ConfigurableItem>() {
        @Override
        public ConfigurableItem createFromParcel(Parcel in) {
            return new ConfigurableItem(in);
        }

        @Override
        public ConfigurableItem[] newArray(int size) {
            return new ConfigurableItem[size];
        }
    };
}
