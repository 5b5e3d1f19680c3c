package o;

import java.io.Serializable;
import java.util.List;

/**
 * An entry of a store's menu (MenuParser): a category with its items, or an item with its price,
 * calories, images and option groups, in one of the menu's three JSON forms. The item rows
 * (MenuItemAdapter) show the calories as the primary and secondary option with the separator
 * between, and the default image as the image name.
 */
public class LayoutState implements Serializable {
    private String id;
    private String name;
    private String description;
    private boolean active;
    private String image;
    private String abbreviation;
    private String alias;
    private int sequence;
    private List<Place> items;
    private List<String> images;
    private List<OptionGroup> optionGroups;
    private boolean alcohol;
    private boolean canOrder;
    private List<CartItem2> itemSlots;
    private String priceLabel;
    private double price;
    private List<PricedItem> prices;
    private boolean comboOnly;
    private boolean skipSteps;
    private boolean skipPopup;
    private boolean useStepDescription;
    private String baseCalories;
    private String caloriesSeparator;
    private String maxCalories;
    private long chainProductId;
    private double cost;
    private String displayId;
    private long startHour;
    private long endHour;
    private long maximumQuantity;
    private long minimumQuantity;
    private List<CheckedItem> imageItems;
    private String defaultImage;
    private List<Country> countries;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public List<Place> getItems() {
        return items;
    }

    public void setItems(List<Place> items) {
        this.items = items;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getImagePaths() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<OptionGroup> getOptionGroups() {
        return optionGroups;
    }

    /** The option lists call the option groups the item's constraints. */
    public List<OptionGroup> getConstraints() {
        return optionGroups;
    }

    public void setOptionGroups(List<OptionGroup> optionGroups) {
        this.optionGroups = optionGroups;
        hasOptions = optionGroups != null && !optionGroups.isEmpty();
    }

    public boolean isAlcohol() {
        return alcohol;
    }

    public void setAlcohol(boolean alcohol) {
        this.alcohol = alcohol;
    }

    public boolean isCanOrder() {
        return canOrder;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    public List<CartItem2> getItemSlots() {
        return itemSlots;
    }

    public void setItemSlots(List<CartItem2> itemSlots) {
        this.itemSlots = itemSlots;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<PricedItem> getPrices() {
        return prices;
    }

    public void setPrices(List<PricedItem> prices) {
        this.prices = prices;
    }

    public boolean isComboOnly() {
        return comboOnly;
    }

    public void setComboOnly(boolean comboOnly) {
        this.comboOnly = comboOnly;
    }

    public boolean isSkipSteps() {
        return skipSteps;
    }

    public void setSkipSteps(boolean skipSteps) {
        this.skipSteps = skipSteps;
    }

    public boolean isSkipPopup() {
        return skipPopup;
    }

    public void setSkipPopup(boolean skipPopup) {
        this.skipPopup = skipPopup;
    }

    public boolean isUseStepDescription() {
        return useStepDescription;
    }

    public void setUseStepDescription(boolean useStepDescription) {
        this.useStepDescription = useStepDescription;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public String getPrimaryOption() {
        return baseCalories;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }

    public String getOptionSeparator() {
        return caloriesSeparator;
    }

    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public String getSecondaryOption() {
        return maxCalories;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public long getChainProductId() {
        return chainProductId;
    }

    public void setChainProductId(long chainProductId) {
        this.chainProductId = chainProductId;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public long getStartHour() {
        return startHour;
    }

    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }

    public long getEndHour() {
        return endHour;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public long getMaximumQuantity() {
        return maximumQuantity;
    }

    public void setMaximumQuantity(long maximumQuantity) {
        this.maximumQuantity = maximumQuantity;
    }

    public long getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(long minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public List<CheckedItem> getImageItems() {
        return imageItems;
    }

    public void setImageItems(List<CheckedItem> imageItems) {
        this.imageItems = imageItems;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getImageName() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }
    /** Read directly by the item rows (MenuItemAdapter). */
    public boolean soldOut;

    /** Whether the item has option groups (set with them); read directly by the combo options list. */
    public boolean hasOptions;

    /** What a tap on the entry's row does; the screen that lists the entries sets it. */
    private transient Runnable clickAction;

    public void setId(int id) {
        this.id = String.valueOf(id);
    }

    public void setId(long id) {
        this.id = String.valueOf(id);
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }

    public void setClickAction(Runnable clickAction) {
        this.clickAction = clickAction;
    }

    /** Runs the click action that the listing screen set, if any. */
    public void onClicked() {
        if (clickAction != null) {
            clickAction.run();
        }
    }
}
