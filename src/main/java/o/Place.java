/*
 * Data holder that serves both as a place record (location, contact, hours, open flags, rank) and
 * as a menu product with prices, calories and availability. Fields are reached through plain
 * accessors, and several getters and setters are second names for the same field, so a write
 * through one name shows through the other. The copy constructor copies every field from a source
 * Place, sharing its lists except photos, which it rebuilds element by element. Nothing here
 * checks values, so any field may be null, zero or false until set.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Place implements Serializable {
    /**
     * This and the other List fields hold whatever list a setter or the copy constructor passes
     * in; nothing copies it, so later changes to that list by its owner show here.
     */
    List<Place> alternatives;
    String category;
    List<Place> children;
    String description;
    /**
     * Written by setDistance and the copy constructor, and defaults to 0.
     */
    long distance;
    String placeId;
    List<KeyValuePair> attributes;
    String hours;
    String iconUrl;
    /**
     * latitude and longitude are plain doubles with no range check; an unset Place reports 0.0 for
     * both, which cannot be told apart from a real coordinate of 0.0.
     */
    double latitude;
    double longitude;
    String name;
    /**
     * permanentlyClosed and open are set independently; no code here relates the two flags.
     */
    boolean permanentlyClosed;
    List<ClientState> photos;
    String photoUrl;
    String reference;
    String scope;
    String type;
    List<String> types;
    String address;
    boolean enabled;
    boolean open;
    String website;
    String summary;
    String phone;
    int rank;
    long updatedAt;

    /**
     * Leaves every field at its Java default: references null, numbers zero and booleans false,
     * for the setters to fill.
     */
    public Place() {}

    /**
     * Reads place's fields directly, so passing null throws NullPointerException at the first
     * access.
     */
    public Place(final o.Place place) {
        // Each List is assigned by reference, so the copy and place share alternatives,
        // attributes, children, types, availability and prices: adding to either one's list shows
        // in the other. Strings are shared too, but they cannot change.
        this.alternatives = place.alternatives;
        attributes = place.attributes;
        category = place.category;
        children = place.children;
        description = place.description;
        distance = place.distance;
        placeId = place.placeId;
        hours = place.hours;
        iconUrl = place.iconUrl;
        latitude = place.latitude;
        longitude = place.longitude;
        name = place.name;
        permanentlyClosed = place.permanentlyClosed;
        reference = place.reference;
        scope = place.scope;
        type = place.type;
        types = place.types;
        address = place.address;
        enabled = place.enabled;
        open = place.open;
        website = place.website;
        summary = place.summary;
        phone = place.phone;
        rank = place.rank;
        updatedAt = place.updatedAt;
        photoUrl = place.photoUrl;
        // The menu fields are private, yet readable on place because Java access control is per
        // class, not per object.
        id = place.id;
        active = place.active;
        increment = place.increment;
        taxable = place.taxable;
        image = place.image;
        price = place.price;
        maxPrice = place.maxPrice;
        frontEndDescription = place.frontEndDescription;
        minQuantity = place.minQuantity;
        alias = place.alias;
        availableOnline = place.availableOnline;
        sequence = place.sequence;
        optionName = place.optionName;
        leadTime = place.leadTime;
        calorieDefault = place.calorieDefault;
        calorieMinimum = place.calorieMinimum;
        calorieMaximum = place.calorieMaximum;
        showOnInvoice = place.showOnInvoice;
        showOnConfirmation = place.showOnConfirmation;
        dayParts = place.dayParts;
        availability = place.availability;
        prices = place.prices;
        adds = place.adds;
        addsCalories = place.addsCalories;
        this.photos = place.photos;
        // Each photo gets a new ClientState built from the source's; unset photos stay null.
        if (place.photos != null) {
            // A fresh list and a new ClientState per element let the copy's photos be edited
            // without touching the source's; of the lists copied here, this is the only one not
            // shared.
            this.photos = new ArrayList<ClientState>();
            for (int i = 0; i < place.photos.size(); ++i) {
                // Elements are copied in index order, so the new list has the source's size and
                // order; each element, null or not, is handed to ClientState's constructor as is.
                this.photos.add(new ClientState(place.photos.get(i)));
            }
        }
    }

    public String getAddress() {
        return address;
    }

    public List<Place> getAlternatives() {
        return alternatives;
    }

    public List<KeyValuePair> getAttributes() {
        return attributes;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Getters return the stored reference, so a caller that edits the returned list changes this
     * Place's list.
     */
    public List<Place> getChildren() {
        return children;
    }

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public List<ClientState> getPhotos() {
        return photos;
    }

    public String getPlaceId() {
        return placeId;
    }

    public int getRank() {
        return rank;
    }

    public String getType() {
        return type;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isOpen() {
        return open;
    }


    /**
     * Setters store the argument as given, null included, with no check or copy.
     */
    public void setAddress(final String address) {
        this.address = address;
    }

    public void setAlternatives(final List<Place> alternatives) {
        this.alternatives = alternatives;
    }

    public void setAttributes(final List<KeyValuePair> attributes) {
        this.attributes = attributes;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setChildren(final List<Place> children) {
        this.children = children;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setDistance(final long distance) {
        this.distance = distance;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void setHours(final String hours) {
        this.hours = hours;
    }

    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLatitude(final double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(final double longitude) {
        this.longitude = longitude;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setOpen(final boolean open) {
        this.open = open;
    }

    public void setPermanentlyClosed(final boolean permanentlyClosed) {
        this.permanentlyClosed = permanentlyClosed;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(final String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPhotos(final List<ClientState> photos) {
        this.photos = photos;
    }

    public void setPlaceId(final String placeId) {
        this.placeId = placeId;
    }

    public void setRank(final int rank) {
        this.rank = rank;
    }

    public void setReference(final String reference) {
        this.reference = reference;
    }

    public void setScope(final String scope) {
        this.scope = scope;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setTypes(final List<String> types) {
        this.types = types;
    }

    public void setUpdatedAt(final long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setWebsite(final String website) {
        this.website = website;
    }

    // The menu's product entries (ProductJsonParser, MenuParser, GroupSelectionActivity and
    // MenuExpandableListAdapter) are places too: these are their members. The title is the name;
    // the selection groups are the photos (copied one by one above), the suggested items the
    // attributes, the sub-items the children and the items the alternatives.
    private String id;
    /**
     * Each menu field has one getter and one setter, except prices, adds and addsCalories, which
     * have a getter only, and id, image, price, sequence and calorieDefault, which each have an
     * extra getter under a second name.
     */
    private boolean active;
    private String increment;
    private boolean taxable;
    private String image;
    /**
     * price and maxPrice are independent doubles; nothing here requires price to be at most
     * maxPrice.
     */
    private double price;
    private double maxPrice;
    private String frontEndDescription;
    private long minQuantity;
    private String alias;
    private boolean availableOnline;
    private int sequence;
    private String optionName;
    private long leadTime;
    /**
     * Calorie values are kept as strings with no parsing, so an empty or non-numeric value passes
     * through unchanged.
     */
    private String calorieDefault;
    private String calorieMinimum;
    private String calorieMaximum;
    private String showOnInvoice;
    private String showOnConfirmation;
    private String dayParts;
    private List<String> availability;
    private List<String> prices;
    private String adds;
    private String addsCalories;

    public String getTitle() {
        return name;
    }

    public String getId() {
        return id;
    }

    /**
     * getItemId and getId both return id, and setId is the only setter for it, so the two names
     * always agree.
     */
    public String getItemId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getIncrement() {
        return increment;
    }

    public void setIncrement(String increment) {
        this.increment = increment;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the same image field as getImage, with no path built from it.
     */
    public String getImagePath() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Returns price itself, not a separately stored minimum.
     */
    public double getMinPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getFrontEndDescription() {
        return frontEndDescription;
    }

    public void setFrontEndDescription(String frontEndDescription) {
        this.frontEndDescription = frontEndDescription;
    }

    public long getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public int getSequence() {
        return sequence;
    }

    /**
     * Returns the same sequence value as getSequence; an item never given a sequence reports 0.
     */
    public int getSortOrder() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public long getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(long leadTime) {
        this.leadTime = leadTime;
    }

    public String getCalorieDefault() {
        return calorieDefault;
    }

    /**
     * Returns calorieDefault, not a value derived from calorieMinimum or calorieMaximum.
     */
    public String getCalories() {
        return calorieDefault;
    }

    public void setCalorieDefault(String calorieDefault) {
        this.calorieDefault = calorieDefault;
    }

    public String getCalorieMinimum() {
        return calorieMinimum;
    }

    public void setCalorieMinimum(String calorieMinimum) {
        this.calorieMinimum = calorieMinimum;
    }

    public String getCalorieMaximum() {
        return calorieMaximum;
    }

    public void setCalorieMaximum(String calorieMaximum) {
        this.calorieMaximum = calorieMaximum;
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

    public String getDayParts() {
        return dayParts;
    }

    public void setDayParts(String dayParts) {
        this.dayParts = dayParts;
    }

    public List<KeyValuePair> getSuggestedItems() {
        return attributes;
    }

    /**
     * setSuggestedItems and setAttributes write the same field, as do setSelectionGroups and
     * setPhotos, setSubItems and setChildren, and setItems and setAlternatives, so the last call
     * through either name wins.
     */
    public void setSuggestedItems(List<KeyValuePair> suggestedItems) {
        this.attributes = suggestedItems;
    }

    public List<ClientState> getSelectionGroups() {
        return photos;
    }

    /**
     * Stores the list as given; unlike the copy constructor, it does not copy the ClientState
     * elements.
     */
    public void setSelectionGroups(List<ClientState> selectionGroups) {
        this.photos = selectionGroups;
    }

    public List<String> getAvailability() {
        return availability;
    }

    public void setAvailability(List<String> availability) {
        this.availability = availability;
    }

    public List<Place> getSubItems() {
        return children;
    }

    public void setSubItems(List<Place> subItems) {
        this.children = subItems;
    }

    public List<Place> getItems() {
        return alternatives;
    }

    public void setItems(List<Place> items) {
        this.alternatives = items;
    }

    /**
     * With no setter, prices is assigned in this class only by the copy constructor, so a new
     * Place returns null, and a copied one returns the list shared with its source.
     */
    public List<String> getPrices() {
        return prices;
    }

    /**
     * adds and addsCalories are returned as stored; like prices, only the copy constructor assigns
     * them here.
     */
    public String getAdds() {
        return adds;
    }

    public String getAddsCalories() {
        return addsCalories;
    }
}
