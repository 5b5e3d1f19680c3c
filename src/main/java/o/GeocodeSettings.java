/*
 * Holds a large set of mutable settings as Boolean, long, int, String, list and object fields,
 * each written through a plain setter and, for some, read back through a getter. The constructor
 * gives the attributes map and the holder fresh objects and leaves every list null, so callers
 * must null-check lists before use. Wrapper Boolean fields start null, which keeps "never set"
 * apart from false, while primitive numbers start at 0 and primitive booleans at false. getSummary
 * is the only method that computes anything: it parses the stored summary string with Gson on each
 * call.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Java serialization writes each non-transient field, so every non-null field, including list
 * elements and the holder, must hold Serializable objects or writeObject throws
 * NotSerializableException.
 */
public class GeocodeSettings implements Serializable
{
    /**
     * Public, so any code can assign text directly without setText; getText returns whatever was
     * written last by either route.
     */
    public String text;
    /**
     * These wrapper Booleans start null, not false; a getter such as getActive returns null until
     * its setter runs, and unboxing that null in a condition throws NullPointerException, so
     * Boolean.TRUE.equals(...) is the null-tolerant test.
     */
    private Boolean active;
    private Boolean pending;
    private Boolean deleted;
    private Boolean archived;
    private Boolean verified;
    private Boolean visible;
    private Boolean selected;
    private Boolean primary;
    private Boolean secondary;
    private Boolean tertiary;
    private Boolean windowCallback;
    private Boolean windowTitle;
    private Boolean menuCallbacks;
    private Boolean overlayMode;
    private Boolean popupTheme;
    private Boolean showingForActionMode;
    private Boolean locked;
    private Boolean padding;
    private Boolean presenter;
    private Boolean menu;
    private Boolean subtitle;
    private Boolean onMenuItemClick;
    private Boolean overflowIcon;
    private Boolean overflowReserved;
    private Boolean stackedBackground;
    private Boolean uiOptions;
    /**
     * Elements are typed Object, so readers of getMetadata must cast each entry themselves.
     */
    private List<java.lang.Object> metadata;
    /**
     * Primitive longs start at 0 and no setter checks sign or range, so an unset value and an
     * explicit 0 look the same through the getters.
     */
    private long timestamp;
    private long startTime;
    private long endTime;
    private long offset;
    private long duration;
    private long expiry;
    private long size;
    private String nickname;
    private String primaryName;
    private String format;
    /**
     * Package-private, so classes in package o can read or write label directly as well as through
     * getLabel and setLabel.
     */
    String label;
    private String provider;
    private String description;
    /**
     * Both hold an Hours value but are separate fields with their own getter and setter; setting
     * one leaves the other unchanged.
     */
    private Hours primaryHours;
    private Hours hours;
    private String tabContainer;
    private String textAppearance;
    private String title;
    private String itemInvoker;
    private String header;
    private String visibilityLabel;
    private String caption;
    private String hideOffset;
    private String footer;
    private String summary;
    private String splitBackground;
    private String iconUrl;
    private String shortcut;
    private String titleOptional;
    private String counterWatcher;
    private String secondInput;
    private String initialCount;
    /**
     * Starts at 0; setIcon is the only method here that writes it.
     */
    private int icon;
    private List<ItemRecord> items;
    private List<Profile> profiles;
    private List<java.lang.Object> extras;
    private List<String> tags;
    private List<String> aliases;
    private List<String> notes;
    private List<String> skipped;
    private List<Profile> labels;
    private List<String> codes;
    /**
     * Declared as ArrayList rather than List, so setAddresses accepts only an ArrayList or a
     * subclass, and getAddresses hands back that same instance.
     */
    private ArrayList<AppStatus> addresses;
    private List<Itinerary> itineraries;
    /**
     * Made non-null by the constructor; only setHolder can later replace it, including with null.
     */
    private FlagHolder holder;
    /**
     * The only map field; the constructor fills it with an empty HashMap, and setAttributes writes
     * attributeNames rather than this map.
     */
    private Map<String, java.lang.Object> attributes;
    /**
     * Package-private primitive, false until set, and writable by other classes in package o
     * without going through setEnabled.
     */
    boolean enabled;
    /**
     * Primitive, so it can never be null even though getHidden and setHidden use Boolean.
     */
    private boolean hidden;

    public GeocodeSettings() {
        // These explicit nulls match Java's field defaults, so a fresh instance returns null from
        // getTags, getProfiles and the other list getters, not an empty list.
        this.items = null;
        this.profiles = null;
        this.extras = null;
        this.tags = null;
        this.aliases = null;
        this.notes = null;
        // Unlike the lists, attributes gets a real empty map here, so it is non-null on every new
        // instance.
        this.attributes = new HashMap<>();
        this.labels = null;
        this.codes = null;
        this.addresses = null;
        this.itineraries = null;
        // A fresh holder per instance, so two settings objects share one only if setHolder passes
        // the same object to both.
        this.holder = new FlagHolder();
        this.skipped = null;
    }

    /**
     * Reads the package-private field, so a direct write from another class in package o shows up
     * here too.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns null until setLabel runs or label is assigned directly from package o.
     */
    public String getLabel() {
        return this.label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setInitialCount(final String initialCount) {
        this.initialCount = initialCount;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object; null until
     * setItineraries runs.
     */
    public List<Itinerary> getItineraries() {
        return this.itineraries;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getItineraries.
     */
    public void setItineraries(final List<Itinerary> itineraries) {
        this.itineraries = itineraries;
    }

    public String getFormat()
    {
        // Returns null until setFormat runs.
        return this.format;
    }

    public void setFormat(final String format) {
        this.format = format;
    }

    public void setSplitBackground(final String splitBackground) {
        this.splitBackground = splitBackground;
    }

    public void setHideOffset(final String hideOffset) {
        this.hideOffset = hideOffset;
    }

    public void setProvider(final String provider) {
        this.provider = provider;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setCounterWatcher(final String counterWatcher) {
        this.counterWatcher = counterWatcher;
    }

    public void setCaption(final String caption) {
        this.caption = caption;
    }

    public void setVisibilityLabel(final String visibilityLabel) {
        this.visibilityLabel = visibilityLabel;
    }

    public void setTextAppearance(final String textAppearance) {
        this.textAppearance = textAppearance;
    }

    public void setSecondInput(final String secondInput) {
        this.secondInput = secondInput;
    }

    public void setShortcut(final String shortcut) {
        this.shortcut = shortcut;
    }

    public void setItemInvoker(final String itemInvoker) {
        this.itemInvoker = itemInvoker;
    }

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    /** The store's checkout settings (card checkout on or off); null when the store gives none. */
    public CheckoutSettings getCheckoutSettings() {
        return checkoutSettings;
    }

    /**
     * Private and assigned nowhere in this class, so it stays null unless set reflectively.
     */
    private CheckoutSettings checkoutSettings;

    /** The summary Json, read as the headline and subheadline that the basket screen shows. */
    public OrderSummary getSummary() {
        // Parses on every call with a new Gson, so each call returns a fresh OrderSummary and
        // editing it does not change the stored string; only setSummary(String) changes what is
        // parsed. A null summary returns null without calling Gson, and a string that is not valid
        // JSON for OrderSummary makes Gson throw JsonSyntaxException.
        return summary == null ? null : new com.google.gson.Gson().fromJson(summary, OrderSummary.class);
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public String getPrimaryName()
    {
        return this.primaryName;
    }

    public void setPrimaryName(final String primaryName) {
        this.primaryName = primaryName;
    }

    /**
     * Returns the wrapper as stored, so the result is null until setActive runs.
     */
    public Boolean getActive()
    {
        return this.active;
    }

    public void setActive(final Boolean active) {
        this.active = active;
    }

    public long getTimestamp()
    {
        // Returns 0 when setTimestamp was never called.
        return this.timestamp;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public Boolean getWindowTitle()
    {
        return this.windowTitle;
    }

    public void setWindowTitle(final Boolean windowTitle) {
        this.windowTitle = windowTitle;
    }

    public Boolean getMenuCallbacks()
    {
        return this.menuCallbacks;
    }

    public void setMenuCallbacks(final Boolean menuCallbacks) {
        this.menuCallbacks = menuCallbacks;
    }

    public void setFooter(final String footer) {
        this.footer = footer;
    }

    public void setSelected(final Boolean selected) {
        this.selected = selected;
    }

    public void setOnMenuItemClick(final Boolean onMenuItemClick) {
        this.onMenuItemClick = onMenuItemClick;
    }

    public Boolean getArchived()
    {
        return this.archived;
    }

    public void setArchived(final Boolean archived) {
        this.archived = archived;
    }

    public Boolean getVisible()
    {
        return this.visible;
    }

    public void setVisible(final Boolean visible) {
        this.visible = visible;
    }

    public Boolean getUiOptions()
    {
        return this.uiOptions;
    }

    public void setUiOptions(final Boolean uiOptions) {
        this.uiOptions = uiOptions;
    }

    public Boolean getOverlayMode()
    {
        return this.overlayMode;
    }

    public void setOverlayMode(final Boolean overlayMode) {
        this.overlayMode = overlayMode;
    }

    public void setHeader(final String header) {
        this.header = header;
    }

    public long getSize()
    {
        // Returns 0 when setSize was never called, the same as after setSize(0).
        return this.size;
    }

    public void setSize(final long size) {
        this.size = size;
    }

    public void setDuration(final long duration) {
        this.duration = duration;
    }

    public void setExpiry(final long expiry) {
        this.expiry = expiry;
    }

    public Boolean getSecondary()
    {
        return this.secondary;
    }

    public void setSecondary(final Boolean secondary) {
        this.secondary = secondary;
    }

    public Boolean getPrimary()
    {
        return this.primary;
    }

    public void setPrimary(final Boolean primary) {
        this.primary = primary;
    }

    public Boolean getHidden()
    {
        // Autoboxes the primitive field, so this never returns null; a fresh instance gives false.
        return this.hidden;
    }

    /**
     * Auto-unboxes the argument into the primitive field, so setHidden(null) throws
     * NullPointerException and leaves hidden unchanged.
     */
    public void setHidden(final Boolean hidden) {
        this.hidden = hidden;
    }

    public long getEndTime()
    {
        return this.endTime;
    }

    public void setEndTime(final long endTime) {
        this.endTime = endTime;
    }

    public void setTertiary(final Boolean tertiary) {
        this.tertiary = tertiary;
    }

    public Boolean getStackedBackground()
    {
        return this.stackedBackground;
    }

    public void setStackedBackground(final Boolean stackedBackground) {
        this.stackedBackground = stackedBackground;
    }

    public void setPopupTheme(final Boolean popupTheme) {
        this.popupTheme = popupTheme;
    }

    public void setOverflowReserved(final Boolean overflowReserved) {
        this.overflowReserved = overflowReserved;
    }

    public Boolean getShowingForActionMode()
    {
        return this.showingForActionMode;
    }

    public void setShowingForActionMode(final Boolean showingForActionMode) {
        this.showingForActionMode = showingForActionMode;
    }

    public void setLocked(final Boolean locked) {
        this.locked = locked;
    }

    public void setTitleOptional(final String titleOptional) {
        this.titleOptional = titleOptional;
    }

    public Boolean getPadding()
    {
        return this.padding;
    }

    public void setPadding(final Boolean padding) {
        this.padding = padding;
    }

    public void setOverflowIcon(final Boolean overflowIcon) {
        this.overflowIcon = overflowIcon;
    }

    public Boolean getPresenter()
    {
        return this.presenter;
    }

    public void setPresenter(final Boolean presenter) {
        this.presenter = presenter;
    }

    public Boolean getMenu()
    {
        return this.menu;
    }

    public void setMenu(final Boolean menu) {
        this.menu = menu;
    }

    public void setVerified(final Boolean verified) {
        this.verified = verified;
    }

    public String getTabContainer() {
        return this.tabContainer;
    }

    public void setTabContainer(final String tabContainer) {
        this.tabContainer = tabContainer;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setPending(final Boolean pending) {
        this.pending = pending;
    }

    public void setWindowCallback(final Boolean windowCallback) {
        this.windowCallback = windowCallback;
    }

    public Boolean getSubtitle()
    {
        return this.subtitle;
    }

    public void setSubtitle(final Boolean subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Keeps the given reference rather than a copy.
     */
    public void setItems(final List<ItemRecord> items) {
        this.items = items;
    }

    public List<Profile> getProfiles()
    {
        // Returns the live list, so adding to it changes this object's profiles; null until
        // setProfiles runs.
        return this.profiles;
    }

    public void setProfiles(final List<Profile> profiles) {
        this.profiles = profiles;
    }

    public void setExtras(final List<java.lang.Object> extras) {
        this.extras = extras;
    }

    public List<String> getTags()
    {
        // Returns the stored list as is, null on a fresh instance.
        return this.tags;
    }

    public void setTags(final List<String> tags) {
        this.tags = tags;
    }

    public void setAliases(final List<String> aliases) {
        this.aliases = aliases;
    }

    public void setNotes(final List<String> notes) {
        this.notes = notes;
    }

    public List<String> getSkipped()
    {
        return this.skipped;
    }

    public void setSkipped(final List<String> skipped) {
        this.skipped = skipped;
    }

    public List<Profile> getLabels()
    {
        // Holds Profile elements like profiles but is a separate field; setLabels does not touch
        // profiles.
        return this.labels;
    }

    public void setLabels(final List<Profile> labels) {
        this.labels = labels;
    }

    public List<String> getCodes()
    {
        // Null until setCodes runs, since the constructor sets codes to null.
        return this.codes;
    }

    public void setCodes(final List<String> codes) {
        this.codes = codes;
    }

    public void setDeleted(final Boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean getDeleted()
    {
        return this.deleted;
    }

    public long getOffset()
    {
        return this.offset;
    }

    public void setOffset(final long offset) {
        this.offset = offset;
    }

    public Hours getPrimaryHours()
    {
        // Null until setPrimaryHours runs; getHours reads a different field.
        return this.primaryHours;
    }

    public void setPrimaryHours(final Hours primaryHours) {
        this.primaryHours = primaryHours;
    }

    public Hours getHours()
    {
        return this.hours;
    }

    public void setHours(final Hours hours) {
        this.hours = hours;
    }

    public ArrayList<AppStatus> getAddresses()
    {
        // Returns the stored ArrayList itself, null until setAddresses runs.
        return this.addresses;
    }

    public void setAddresses(final ArrayList<AppStatus> addresses) {
        this.addresses = addresses;
    }

    public String getText()
    {
        return this.text;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public List<java.lang.Object> getMetadata()
    {
        // Returns the stored list as is, with elements of any type.
        return this.metadata;
    }

    public void setMetadata(final List<java.lang.Object> metadata) {
        this.metadata = metadata;
    }

    /**
     * Replaces the holder made by the constructor; passing null removes the non-null guarantee.
     */
    public void setHolder(final FlagHolder holder) {
        this.holder = holder;
    }

    public void setIcon(final int icon) {
        this.icon = icon;
    }

    // The store's ordering settings under the names that StoreJsonParser.parse gives them.
    private String id;
    private String name;
    private String storeName;
    private String telephone;
    private String streetAddress;
    private String crossStreet;
    private String city;
    private String state;
    private String zip;
    private String country;
    /**
     * Coordinates are kept as strings, so callers must parse them before any arithmetic, and
     * nothing here checks their format.
     */
    private String latitude;
    private String longitude;
    /**
     * Kept as a long; setUtcOffset stores it as given with no range check.
     */
    private long utcOffset;
    private String url;
    private String mobileUrl;
    private String distance;
    private String code;
    private Boolean advanceOnly;
    private long advanceOrderDays;
    private Boolean supportsCoupons;
    private Boolean supportsLoyalty;
    private String supportedCardTypes;
    private Boolean hasOloPass;
    private Boolean supportsManualFire;
    private Boolean canDeliver;
    private Boolean canPickup;
    private Boolean supportsElvetro;
    private Boolean supportsDispatch;
    private String deliveryArea;
    /**
     * These amounts are whole longs with no unit or range check; 0 is both the default and a value
     * a setter can store.
     */
    private long minimumDeliveryOrder;
    private long maximumPayInStoreOrder;
    private long deliveryFee;
    private Boolean supportsTip;
    private Boolean supportsSpecialInstructions;
    private long specialInstructionsMaxLength;
    private Boolean supportsGuestOrdering;
    private Boolean requiresPhoneNumber;
    private Boolean supportsOnlineOrdering;
    private Boolean supportsNationalMenu;
    private Boolean supportsFeedback;
    private Boolean supportsSplitPayments;
    private String slug;
    private Boolean available;
    private Boolean supportsGroupOrders;
    private Boolean supportsProductRecipientNames;
    private Boolean supportsBasketTransfers;
    private Boolean allowHandoffChoiceAtManualFire;
    private String productRecipientNameLabel;
    private String customerFacingMessage;
    private Boolean availabilityMessage;
    private Boolean supportsDriveThru;
    private Boolean showCalories;
    private String coText;
    private List<String> supportedTimeModes;
    private List<String> attributeNames;
    private List<String> supportedCountries;
    private String pxStoreCode;
    private Boolean useEta;
    /**
     * These int fields start at 0 and take any int, negative included.
     */
    private int lead;
    /**
     * Primitive, false until setNotHaveCapacity(true) runs, whereas the Boolean fields around it
     * start null.
     */
    private boolean notHaveCapacity;
    private List<String> tipTypes;
    private String tipDefault;
    private List<String> accepts;
    private List<String> cards;
    private Boolean deliveryNow;
    private int takeoutMin;
    private int deliveryMin;
    private Elvetro elvetro;
    /**
     * Each one-line setter below assigns its argument unchanged: none trims, parses, checks range
     * or copies lists.
     */
    public void setId(final String id) { this.id = id; }
    public void setName(final String name) { this.name = name; }
    public void setStoreName(final String storeName) { this.storeName = storeName; }
    public void setTelephone(final String telephone) { this.telephone = telephone; }
    public void setStreetAddress(final String streetAddress) { this.streetAddress = streetAddress; }
    public void setCrossStreet(final String crossStreet) { this.crossStreet = crossStreet; }
    public void setCity(final String city) { this.city = city; }
    public void setState(final String state) { this.state = state; }
    public void setZip(final String zip) { this.zip = zip; }
    public void setCountry(final String country) { this.country = country; }
    public void setLatitude(final String latitude) { this.latitude = latitude; }
    public void setLongitude(final String longitude) { this.longitude = longitude; }
    public void setUtcOffset(final long utcOffset) { this.utcOffset = utcOffset; }
    public void setUrl(final String url) { this.url = url; }
    public void setMobileUrl(final String mobileUrl) { this.mobileUrl = mobileUrl; }
    public void setDistance(final String distance) { this.distance = distance; }
    public void setCode(final String code) { this.code = code; }
    public void setAdvanceOnly(final Boolean advanceOnly) { this.advanceOnly = advanceOnly; }
    public void setAdvanceOrderDays(final long advanceOrderDays) { this.advanceOrderDays = advanceOrderDays; }
    public void setSupportsCoupons(final Boolean supportsCoupons) { this.supportsCoupons = supportsCoupons; }
    public void setSupportsLoyalty(final Boolean supportsLoyalty) { this.supportsLoyalty = supportsLoyalty; }
    public void setSupportedCardTypes(final String supportedCardTypes) { this.supportedCardTypes = supportedCardTypes; }
    public void setHasOloPass(final Boolean hasOloPass) { this.hasOloPass = hasOloPass; }
    public void setSupportsManualFire(final Boolean supportsManualFire) { this.supportsManualFire = supportsManualFire; }
    public void setCanDeliver(final Boolean canDeliver) { this.canDeliver = canDeliver; }
    public void setCanPickup(final Boolean canPickup) { this.canPickup = canPickup; }
    public void setSupportsElvetro(final Boolean supportsElvetro) { this.supportsElvetro = supportsElvetro; }
    public void setSupportsDispatch(final Boolean supportsDispatch) { this.supportsDispatch = supportsDispatch; }
    public void setDeliveryArea(final String deliveryArea) { this.deliveryArea = deliveryArea; }
    public void setMinimumDeliveryOrder(final long minimumDeliveryOrder) { this.minimumDeliveryOrder = minimumDeliveryOrder; }
    public void setMaximumPayInStoreOrder(final long maximumPayInStoreOrder) { this.maximumPayInStoreOrder = maximumPayInStoreOrder; }
    public void setDeliveryFee(final long deliveryFee) { this.deliveryFee = deliveryFee; }
    public void setSupportsTip(final Boolean supportsTip) { this.supportsTip = supportsTip; }
    public void setSupportsSpecialInstructions(final Boolean supportsSpecialInstructions) { this.supportsSpecialInstructions = supportsSpecialInstructions; }
    public void setSpecialInstructionsMaxLength(final long specialInstructionsMaxLength) { this.specialInstructionsMaxLength = specialInstructionsMaxLength; }
    /**
     * Returns null until setSupportsSpecialInstructions runs, so unboxing it directly can throw
     * NullPointerException.
     */
    public Boolean getSupportsSpecialInstructions() { return supportsSpecialInstructions; }
    /**
     * Returns 0 when never set, the same as after setSpecialInstructionsMaxLength(0), so these two
     * cases cannot be told apart here.
     */
    public long getSpecialInstructionsMaxLength() { return specialInstructionsMaxLength; }
    public void setSupportsGuestOrdering(final Boolean supportsGuestOrdering) { this.supportsGuestOrdering = supportsGuestOrdering; }
    public void setRequiresPhoneNumber(final Boolean requiresPhoneNumber) { this.requiresPhoneNumber = requiresPhoneNumber; }
    public void setSupportsOnlineOrdering(final Boolean supportsOnlineOrdering) { this.supportsOnlineOrdering = supportsOnlineOrdering; }
    public void setSupportsNationalMenu(final Boolean supportsNationalMenu) { this.supportsNationalMenu = supportsNationalMenu; }
    public void setSupportsFeedback(final Boolean supportsFeedback) { this.supportsFeedback = supportsFeedback; }
    public void setSupportsSplitPayments(final Boolean supportsSplitPayments) { this.supportsSplitPayments = supportsSplitPayments; }
    public void setSlug(final String slug) { this.slug = slug; }
    public void setAvailable(final Boolean available) { this.available = available; }
    public void setSupportsGroupOrders(final Boolean supportsGroupOrders) { this.supportsGroupOrders = supportsGroupOrders; }
    public void setSupportsProductRecipientNames(final Boolean supportsProductRecipientNames) { this.supportsProductRecipientNames = supportsProductRecipientNames; }
    public void setSupportsBasketTransfers(final Boolean supportsBasketTransfers) { this.supportsBasketTransfers = supportsBasketTransfers; }
    public void setAllowHandoffChoiceAtManualFire(final Boolean allowHandoffChoiceAtManualFire) { this.allowHandoffChoiceAtManualFire = allowHandoffChoiceAtManualFire; }
    public void setProductRecipientNameLabel(final String productRecipientNameLabel) { this.productRecipientNameLabel = productRecipientNameLabel; }
    public void setCustomerFacingMessage(final String customerFacingMessage) { this.customerFacingMessage = customerFacingMessage; }
    public void setAvailabilityMessage(final Boolean availabilityMessage) { this.availabilityMessage = availabilityMessage; }
    public void setSupportsDriveThru(final Boolean supportsDriveThru) { this.supportsDriveThru = supportsDriveThru; }
    public void setShowCalories(final Boolean showCalories) { this.showCalories = showCalories; }
    /**
     * Null until setShowCalories runs, so a plain if on the result can throw NullPointerException.
     */
    public Boolean getShowCalories() { return this.showCalories; }
    public void setCoText(final String coText) { this.coText = coText; }
    public void setSupportedTimeModes(final List<String> supportedTimeModes) { this.supportedTimeModes = supportedTimeModes; }
    /**
     * Writes attributeNames; the attributes map made in the constructor is left as it was.
     */
    public void setAttributes(final List<String> attributeNames) { this.attributeNames = attributeNames; }
    public void setSupportedCountries(final List<String> supportedCountries) { this.supportedCountries = supportedCountries; }
    public void setPxStoreCode(final String pxStoreCode) { this.pxStoreCode = pxStoreCode; }
    public void setUseEta(final Boolean useEta) { this.useEta = useEta; }
    public void setLead(final int lead) { this.lead = lead; }
    public void setNotHaveCapacity(final boolean notHaveCapacity) { this.notHaveCapacity = notHaveCapacity; }
    public void setTipTypes(final List<String> tipTypes) { this.tipTypes = tipTypes; }
    public void setTipDefault(final String tipDefault) { this.tipDefault = tipDefault; }
    /**
     * Both keep the caller's list reference, so changes the caller makes afterward show up in this
     * object.
     */
    public void setAccepts(final List<String> accepts) { this.accepts = accepts; }
    public void setCards(final List<String> cards) { this.cards = cards; }
    public void setDeliveryNow(final Boolean deliveryNow) { this.deliveryNow = deliveryNow; }
    public void setTakeoutMin(final int takeoutMin) { this.takeoutMin = takeoutMin; }
    public void setDeliveryMin(final int deliveryMin) { this.deliveryMin = deliveryMin; }
    /**
     * Stores the given reference, null included.
     */
    public void setElvetro(final Elvetro elvetro) { this.elvetro = elvetro; }
}
