package o;

import java.io.Serializable;
import java.util.List;

/**
 * An item of a selection group (MenuItemParser). Its quantity is the value that the group screens
 * read and set ("0"/"1" for a check box, a count for a group quantity), and its id is the item id
 * sent with it.
 */
public class MenuItem implements Serializable {
    private String id;
    private String name;
    private String description;
    private String frontEndDescription;
    private int sequence;
    private String quantity;
    private boolean isDefault;
    private double price;
    private String categoryId;
    private boolean availableOnline;
    private String portion;
    private String portionType;
    private String calorieDefault;
    private String showOnInvoice;
    private String showOnConfirmation;
    private List<String> modifierGroups;
    private List<MenuItem> subItems;
    private List<ClientState> selectionGroups;
    private List<String> availability;

    public String getId() {
        return id;
    }

    public String getItemId() {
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

    public String getFrontEndDescription() {
        return frontEndDescription;
    }

    public void setFrontEndDescription(String frontEndDescription) {
        this.frontEndDescription = frontEndDescription;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getValue() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setValue(String quantity) {
        this.quantity = quantity;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public String getPortion() {
        return portion;
    }

    public void setPortion(String portion) {
        this.portion = portion;
    }

    public String getPortionType() {
        return portionType;
    }

    public void setPortionType(String portionType) {
        this.portionType = portionType;
    }

    public String getCalorieDefault() {
        return calorieDefault;
    }

    public void setCalorieDefault(String calorieDefault) {
        this.calorieDefault = calorieDefault;
    }

    public String getShowOnInvoice() {
        return showOnInvoice;
    }

    public void setShowOnInvoice(String showOnInvoice) {
        this.showOnInvoice = showOnInvoice;
    }

    public String getShowOnConfirmation() {
        return showOnConfirmation;
    }

    public void setShowOnConfirmation(String showOnConfirmation) {
        this.showOnConfirmation = showOnConfirmation;
    }

    public List<String> getModifierGroups() {
        return modifierGroups;
    }

    public void setModifierGroups(List<String> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }

    public List<MenuItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<MenuItem> subItems) {
        this.subItems = subItems;
    }

    public List<ClientState> getSelectionGroups() {
        return selectionGroups;
    }

    public void setSelectionGroups(List<ClientState> selectionGroups) {
        this.selectionGroups = selectionGroups;
    }

    public List<String> getAvailability() {
        return availability;
    }

    public void setAvailability(List<String> availability) {
        this.availability = availability;
    }
    public MenuItem() {
    }

    /** A copy whose quantity can change without touching the source. */
    public MenuItem(MenuItem other) {
        id = other.id;
        name = other.name;
        description = other.description;
        frontEndDescription = other.frontEndDescription;
        sequence = other.sequence;
        quantity = other.quantity;
        isDefault = other.isDefault;
        price = other.price;
        categoryId = other.categoryId;
        availableOnline = other.availableOnline;
        portion = other.portion;
        portionType = other.portionType;
        calorieDefault = other.calorieDefault;
        showOnInvoice = other.showOnInvoice;
        showOnConfirmation = other.showOnConfirmation;
        modifierGroups = other.modifierGroups;
        subItems = other.subItems;
        selectionGroups = other.selectionGroups;
        availability = other.availability;
    }

    /** As a line of a check (MenuItemParser2): the line's own fields. */
    private app.LineItem details;

    public void setDetails(app.LineItem details) {
        this.details = details;
    }
}
