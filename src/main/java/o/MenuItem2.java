/*
 * Models one menu item or option: Gson fills the annotated fields from JSON, and the item travels
 * between Android components as a Parcelable. Parceling is a hand-written sequence of fields, and
 * the Parcel constructor reads them back in the same sequence. A copy constructor clones most of
 * the JSON-backed state for a new item. A second block of fields holds option-screen state, and
 * several alias getters and setters share one value. Most members are plain accessors, and
 * getValue is the one getter that changes state.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class MenuItem2 implements Parcelable, Serializable {
    /**
     * Gson fills each annotated field from the JSON key named in its SerializedName annotation.
     */
    @SerializedName("id") private long id;
    @SerializedName("displayid") private String displayId;
    @SerializedName("name") private String name;
    @SerializedName("isdefault") private boolean isDefault;
    @SerializedName("cost") private double cost;
    /**
     * The JSON key children maps to this boolean; getChildren and the other alias getters further
     * down return modifiers, not this flag.
     */
    @SerializedName("children") private boolean hasChildren;
    @SerializedName("fields") private List<ItemField> fields;
    @SerializedName("menuitemlabels") private List<Country> menuItemLabels;
    @SerializedName("basecalories") private String baseCalories;
    @SerializedName("maxcalories") private String maxCalories;
    @SerializedName("options") private String options;
    @SerializedName("adjustsparentprice") private boolean adjustsParentPrice;
    @SerializedName("modifiers") private List<ConfigurableItem> modifiers;
    @SerializedName("adjustsparentcalories") private boolean adjustsParentCalories;
    @SerializedName("availability") private ItemAvailability availability;
    @SerializedName("is_disabled") private boolean disabled;
    @SerializedName("size") private String size;

    /**
     * From here to level, only value, tag, extraInfo, rank and sortOrder are parceled, and size
     * and surcharge above are not parceled either, so every other field comes back at its initial
     * value after unparceling.
     */
    private String code;
    private String label;
    private String note;
    private String hint;
    private boolean flagged;
    /**
     * unit, value and tag start as empty strings and optional as null, so callers see "" for those
     * three until they are set, and position starts at -1.
     */
    private String unit = "";
    private String value = "";
    private Boolean optional = null;
    private int position = -1;
    private String tag = "";
    private String extraInfo;
    private int rank;
    private double surcharge;
    private int sortOrder;
    int level;

    public MenuItem2() {
        rank = 0;
        level = 0;
        sortOrder = 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes, and one mismatch shifts every later read;
     * each boolean comes back from a byte, with any nonzero byte as true.
     */
    protected MenuItem2(Parcel in) {
        rank = 0;
        level = 0;
        sortOrder = 0;
        id = in.readLong();
        displayId = in.readString();
        name = in.readString();
        isDefault = in.readByte() != 0;
        cost = in.readDouble();
        hasChildren = in.readByte() != 0;
        // fields and menuItemLabels are new lists that readList fills, so the rebuilt item does
        // not share these lists with the item that was written.
        fields = new ArrayList<>();
        in.readList(this.fields, ItemField.class.getClassLoader());
        menuItemLabels = new ArrayList<>();
        in.readList(this.menuItemLabels, Country.class.getClassLoader());
        baseCalories = in.readString();
        maxCalories = in.readString();
        options = in.readString();
        adjustsParentPrice = in.readByte() != 0;
        // Pairs with writeTypedList, so each element is rebuilt through ConfigurableItem.CREATOR
        // into a new list.
        modifiers = in.createTypedArrayList(ConfigurableItem.CREATOR);
        adjustsParentCalories = in.readByte() != 0;
        // The cast holds because writeToParcel wrote this same field with writeSerializable.
        availability = (ItemAvailability) in.readSerializable();
        value = in.readString();
        tag = in.readString();
        extraInfo = in.readString();
        rank = in.readInt();
        disabled = in.readByte() != 0;
        sortOrder = in.readInt();
    }

    /**
     * The three lists and availability are assigned by reference, so the copy and the source share
     * them and a change to one list shows in both; level is reset to 0, and code, label, note,
     * hint, flagged, unit, optional, position and all option-screen fields start at their initial
     * values.
     */
    public MenuItem2(MenuItem2 item) {
        rank = 0;
        level = 0;
        sortOrder = 0;
        id = item.id;
        displayId = item.displayId;
        name = item.name;
        isDefault = item.isDefault;
        cost = item.cost;
        hasChildren = item.hasChildren;
        fields = item.fields;
        menuItemLabels = item.menuItemLabels;
        baseCalories = item.baseCalories;
        maxCalories = item.maxCalories;
        options = item.options;
        adjustsParentPrice = item.adjustsParentPrice;
        modifiers = item.modifiers;
        adjustsParentCalories = item.adjustsParentCalories;
        availability = item.availability;
        // Copies the raw field, not getValue, so a default item whose value is still empty stays
        // empty in the copy until getValue runs on it.
        value = item.value;
        surcharge = item.surcharge;
        tag = item.tag;
        extraInfo = item.extraInfo;
        rank = item.rank;
        disabled = item.disabled;
        size = item.size;
        sortOrder = item.sortOrder;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String str) {
        this.note = str;
    }

    public String getHint() {
        return this.hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public double getSurcharge() {
        return this.surcharge;
    }

    public void setSurcharge(double surcharge) {
        this.surcharge = surcharge;
    }

    /**
     * Reading has a side effect: with isDefault true and value "" or null, the first call stores
     * "true" and returns it, and that "true" stays even after a later setDefault(false); a
     * non-default item with value "" returns "" unchanged.
     */
    public String getValue() {
        // A default item without an explicit value counts as selected
        if (this.isDefault && TextUtils.isEmpty(this.value)) {
            this.value = "true";
        }
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getOptional() {
        return this.optional;
    }

    public void setOptional(Boolean optional) {
        this.optional = optional;
    }

    public ItemAvailability getAvailability() {
        return this.availability;
    }

    public void setAvailability(ItemAvailability availability) {
        this.availability = availability;
    }

    public List<ConfigurableItem> getModifiers() {
        return this.modifiers;
    }

    public void setModifiers(List<ConfigurableItem> modifiers) {
        this.modifiers = modifiers;
    }

    public long getId() {
        return this.id;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDefault() {
        return this.isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public double getCost() {
        return this.cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public boolean hasChildren() {
        return this.hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setFields(List<ItemField> fields) {
        this.fields = fields;
    }

    public void setMenuItemLabels(List<Country> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }

    public String getBaseCalories() {
        return this.baseCalories;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public String getMaxCalories() {
        return this.maxCalories;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public String getOptions() {
        return this.options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setAdjustsParentPrice(boolean adjustsParentPrice) {
        this.adjustsParentPrice = adjustsParentPrice;
    }

    public void setAdjustsParentCalories(boolean adjustsParentCalories) {
        this.adjustsParentCalories = adjustsParentCalories;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Byte forms of adjustsParentPrice, adjustsParentCalories and disabled, each set just
        // before its own write.
        byte priceFlag;
        byte caloriesFlag;
        byte disabledFlag;
        dest.writeLong(this.id);
        dest.writeString(this.displayId);
        dest.writeString(this.name);
        dest.writeByte(this.isDefault ? (byte) 1 : 0);
        dest.writeDouble(this.cost);
        dest.writeByte(this.hasChildren ? (byte) 1 : 0);
        dest.writeList(this.fields);
        dest.writeList(this.menuItemLabels);
        dest.writeString(this.baseCalories);
        dest.writeString(this.maxCalories);
        dest.writeString(this.options);
        if (this.adjustsParentPrice) {
            priceFlag = 1;
        } else {
            priceFlag = 0;
        }
        dest.writeByte(priceFlag);
        dest.writeTypedList(this.modifiers);
        if (this.adjustsParentCalories) {
            caloriesFlag = 1;
        } else {
            caloriesFlag = 0;
        }
        dest.writeByte(caloriesFlag);
        dest.writeSerializable(this.availability);
        // Writes the raw field, so a default item parcels "" unless getValue has already run and
        // stored "true".
        dest.writeString(this.value);
        dest.writeString(this.tag);
        dest.writeString(this.extraInfo);
        dest.writeInt(this.rank);
        if (this.disabled) {
            disabledFlag = 1;
        } else {
            disabledFlag = 0;
        }
        dest.writeByte(disabledFlag);
        dest.writeInt(this.sortOrder);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild items from a parcel; newArray
     * returns an array of nulls of the given length.
     */
    public static final Creator<MenuItem2> CREATOR = new Creator<MenuItem2>() {
        public MenuItem2 createFromParcel(Parcel in) {
            return new MenuItem2(in);
        }

        public MenuItem2[] newArray(int size) {
            return new MenuItem2[size];
        }
    };

    // The option screens' state and the members under which the option lists read this item.
    // Selected, default selected, default value, checked and checked value are one "true"/"false"
    // flag, which the parser starts from "isdefault" (the default flag); the sub-items, sub-groups,
    // children and option groups are the modifiers.
    private String selected = "false";
    private String amountLevel;
    private int amount;
    private int quantity;
    private int count;
    private int index;
    private int selectedCount;
    /**
     * Starts at -1, unlike the other counters here, which start at 0.
     */
    private int selectedIndex = -1;
    private int sliderValue;
    private int addValue;
    private String addName;
    private String addCal;
    private String altValue;
    private String key;
    private String parentKey;
    private String parentName;
    private String ingredients;
    private String nutrition;
    private String separator;
    private String displayText;
    private String portion;
    private double extraPrice;
    private boolean exclusive;
    private boolean quantityBased;
    /**
     * Only markDirty writes this field, so once true it stays true for this object; it is neither
     * copied by the copy constructor nor parceled.
     */
    private boolean dirty;

    /** The price of the option is its cost (the simple menu form sets it as price). */
    public double getPrice() {
        return cost;
    }

    /**
     * Writes cost, so getCost and the parcel both see the new price.
     */
    public void setPrice(double price) {
        this.cost = price;
    }

    /**
     * Compares with "true" ignoring case, so "TRUE" and "True" count as checked and null, "false"
     * or any other text does not; a new item starts unchecked because selected starts as "false".
     */
    public boolean isChecked() {
        return "true".equalsIgnoreCase(selected);
    }

    /**
     * Reads the JSON isDefault flag, not selected, so this and isChecked can disagree.
     */
    public boolean isDefaultChecked() {
        return isDefault;
    }

    public void setLabels(List<Country> labels) {
        this.menuItemLabels = labels;
    }

    /**
     * All four of these getters return the same list object that getModifiers returns, so a change
     * made through any of them shows in all.
     */
    public List<ConfigurableItem> getSubItems() {
        return modifiers;
    }

    public List<ConfigurableItem> getSubGroups() {
        return modifiers;
    }

    public List<ConfigurableItem> getChildren() {
        return modifiers;
    }

    public List<ConfigurableItem> getOptionGroups() {
        return modifiers;
    }

    /** Marks the option as changed by the user since the list was bound. */
    public void markDirty() {
        dirty = true;
    }

    public String getSelected() {
        return selected;
    }

    public String getDefaultSelected() {
        return selected;
    }

    public String getDefaultValue() {
        return selected;
    }

    public String getChecked() {
        return selected;
    }

    public String getCheckedValue() {
        return selected;
    }

    /**
     * Each of these five setters replaces the one selected string, so the last call wins:
     * setChecked("true") then setDefaultValue("false") leaves isChecked false.
     */
    public void setSelected(String selected) {
        this.selected = selected;
    }

    public void setDefaultFlag(String selected) {
        this.selected = selected;
    }

    public void setDefaultValue(String selected) {
        this.selected = selected;
    }

    public void setChecked(String selected) {
        this.selected = selected;
    }

    public void setCheckedValue(String selected) {
        this.selected = selected;
    }

    /**
     * This String overload stores amountLevel, apart from the int amount that getAmount returns;
     * which overload runs depends on the argument's static type.
     */
    public void setAmount(String amountLevel) {
        this.amountLevel = amountLevel;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSliderValue(int sliderValue) {
        this.sliderValue = sliderValue;
    }

    public int getAddValue() {
        return addValue;
    }

    public void setAddValue(int addValue) {
        this.addValue = addValue;
    }

    public String getAddName() {
        return addName;
    }

    public void setAddName(String addName) {
        this.addName = addName;
    }

    public String getAddCal() {
        return addCal;
    }

    public void setAddCal(String addCal) {
        this.addCal = addCal;
    }

    public String getAltValue() {
        return altValue;
    }

    public void setAltValue(String altValue) {
        this.altValue = altValue;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getNutrition() {
        return nutrition;
    }

    public void setNutrition(String nutrition) {
        this.nutrition = nutrition;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getPortion() {
        return portion;
    }

    public void setPortion(String portion) {
        this.portion = portion;
    }

    /**
     * Kept apart from cost and surcharge, so setting it changes neither getPrice nor getSurcharge.
     */
    public double getExtraPrice() {
        return extraPrice;
    }

    public void setExtraPrice(double extraPrice) {
        this.extraPrice = extraPrice;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public boolean isQuantityBased() {
        return quantityBased;
    }

    public void setQuantityBased(boolean quantityBased) {
        this.quantityBased = quantityBased;
    }

    /**
     * A new item, a copy or an unparceled item returns false until markDirty runs on it.
     */
    public boolean isDirty() {
        return dirty;
    }
}
