/*
 * Holds one cart or basket as a flat, serializable set of values. Most values are written one by
 * one through setters and read back through getters or, inside package o, directly by field name.
 * No setter validates, copies or cross-checks its input, so related values such as quantity and
 * itemCount, orderPaid and paid, or the amount strings can disagree. Only getBasketId, which reads
 * orderId, and getPayableTotal, which parses total and couponDiscount and subtracts them, do more
 * than return their own field. No call order is enforced, but getPayableTotal needs total set
 * first.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's structure;
 * changing fields or methods changes that value, and carts serialized before the change then fail
 * to deserialize with InvalidClassException.
 */
public class Cart implements Serializable {

    /**
     * Stays 0 until setVersion is called; there is no getter, so code outside package o can set it
     * but not read it back.
     */
    int version;
    /**
     * subtotal and total are separate strings, as the parser reads them. This class never derives one from the other or from
     * products and discounts; each holds only what its setter last stored.
     */
    String subtotal;
    /**
     * Kept apart from every amount string; getPayableTotal formats its result without looking at
     * currency.
     */
    String currency;
    String cartId;
    /**
     * No setter compares quantity with itemCount, minItems or maxItems, so a cart can hold a
     * quantity outside those bounds.
     */
    int quantity;
    String comment;
    /**
     * Separate from combos and items; no method here fills one of these lists from another.
     */
    List<Product> products;
    String status;
    String customerPhone;
    String restaurantId;
    /**
     * Must hold text that Double.parseDouble accepts, such as "12.50", before getPayableTotal is
     * called; a currency symbol or grouping comma, as in "$1,200.00", makes that method throw
     * NumberFormatException.
     */
    String total;

    /**
     * Can return null, because boxedCount is an Integer that starts null; unboxing the result into
     * an int before setBoxedCount has stored a value throws NullPointerException.
     */
    public Integer getBoxedCount() {
        return boxedCount;
    }

    public void setBoxedCount(Integer boxedCount) {
        this.boxedCount = boxedCount;
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Stores the reference it is given, null included, without copying it, so later edits to that
     * list, or to the list returned by getProducts, change this cart.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public String getUiOptions() {
        return uiOptions;
    }

    public void setUiOptions(String uiOptions) {
        this.uiOptions = uiOptions;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    String uiOptions;
    List<Discount> discounts;
    String stackedInfo;
    String instructions;
    String region;
    /**
     * Neither maxItems nor minItems is checked against the other; both default to 0, and minItems
     * may be set above maxItems.
     */
    int maxItems;
    boolean isTakeaway;
    boolean isGift;
    String deliveryMethod;
    int platform;
    int itemCount;
    /**
     * Starts as an empty string rather than null, so getQueue on a new cart does not return null;
     * setQueue(null) still stores null.
     */
    String queue = "";


    public String getStackedInfo() {
        return stackedInfo;
    }

    public void setStackedInfo(String stackedInfo) {
        this.stackedInfo = stackedInfo;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    int textStyle;
    String mode;
    String buttonTint;
    String tabContainer;
    String shortcut;
    int titleLevel;

    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    public String getMode() {
        return mode;
    }

    public void setButtonTint(String buttonTint) {
        this.buttonTint = buttonTint;
    }

    /**
     * Writes the field isTakeaway, so bean-style introspection sees a write-only property named
     * takeaway; the other is-prefixed flags follow the same pattern.
     */
    public void setTakeaway(boolean takeaway) {
        isTakeaway = takeaway;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    int dismissCount;
    String transition;
    String locale;

    public void setDismissCount(int dismissCount) {
        this.dismissCount = dismissCount;
    }

    public void setTransition(String transition) {
        this.transition = transition;
    }

    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    int clickCount;
    boolean isWindowTitled;
    int theme;
    String iconUrl;
    boolean isSplit;
    String provider;
    String deliveryNote;
    String title;
    boolean isOverlay;
    String promoCode;
    int textSize;
    String customerName;

    public void setMinItems(int minItems) {
        this.minItems = minItems;
    }

    String allCaps;
    /**
     * Being an Integer, it starts as null, which stays distinct from a stored 0.
     */
    Integer boxedCount;
    String sourceUrl;
    int minItems;
    String windowCallback;

    public String getWindowCallback() {
        return windowCallback;
    }

    public void setWindowCallback(String windowCallback) {
        this.windowCallback = windowCallback;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    String reference;

    public void setTaxRate(int taxRate) {
        this.taxRate = taxRate;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setFulfilment(String fulfilment) {
        this.fulfilment = fulfilment;
    }

    int taxRate;
    int visibility;
    int sequence;
    String fulfilment;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    String deviceId;
    String orderType;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public void setTitleLevel(int titleLevel) {
        this.titleLevel = titleLevel;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setTabContainer(String tabContainer) {
        this.tabContainer = tabContainer;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWindowTitled(boolean windowTitled) {
        isWindowTitled = windowTitled;
    }

    public void setOverlay(boolean overlay) {
        isOverlay = overlay;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    int showCount;

    public void setTotal(String total) {
        this.total = total;
    }

    String subtitle;
    /**
     * Like every list field in this class, rewards starts null rather than empty, so iterating
     * getRewards() on a new cart throws NullPointerException.
     */
    List<Preferences> rewards;

    public void setPrepaid(boolean prepaid) {
        isPrepaid = prepaid;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    boolean isPrepaid;
    String vendorName;
    String vendorCode;
    boolean isActive;

    public List<Preferences> getRewards() {
        return rewards;
    }

    public void setRewards(List<Preferences> rewards) {
        this.rewards = rewards;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    String pickupTime;
    String createdAt;

    public List<OrderItem> getItems() {
        return items;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    List<OrderItem> items;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public void setScheduledFor(String scheduledFor) {
        this.scheduledFor = scheduledFor;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public String getShortcut() {
        return shortcut;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    String callbackUrl;

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    String phoneExtension;

    public String getPadding() {
        return padding;
    }

    public void setPadding(String padding) {
        this.padding = padding;
    }

    String padding;

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    String primaryColor;
    String channel;
    List<String>warnings;

    public void setReady(boolean ready) {
        isReady = ready;
    }

    public String getTipLabel() {
        return tipLabel;
    }

    public void setTipLabel(String tipLabel) {
        this.tipLabel = tipLabel;
    }

    String tipLabel;
    boolean isReady;

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<ConfigData> getConfigs() {
        return configs;
    }

    public void setConfigs(List<ConfigData> configs) {
        this.configs = configs;
    }

    List<ConfigData> configs;

    public String getPresenter() {
        return presenter;
    }

    public void setPresenter(String presenter) {
        this.presenter = presenter;
    }

    String presenter;

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public List<Tax> getOrders() {
        return orders;
    }

    public void setOrders(List<Tax> orders) {
        this.orders = orders;
    }

    String timezone;
    List<Tax> orders;

    public String getAllCaps() {
        return allCaps;
    }

    public void setAllCaps(String allCaps) {
        this.allCaps = allCaps;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    String storeName;
    String storeAddress;

    public String getCouponLabel() {
        return couponLabel;
    }

    public void setCouponLabel(String couponLabel) {
        this.couponLabel = couponLabel;
    }

    String couponLabel;

    public String getButtonTintMode() {
        return buttonTintMode;
    }

    public void setButtonTintMode(String buttonTintMode) {
        this.buttonTintMode = buttonTintMode;
    }

    String buttonTintMode;
    boolean isScheduled;
    String scheduledFor;
    String giftMessage;
    String contactEmail;
    boolean isTextClassified;
    String note;

    public void setScheduled(boolean scheduled) {
        isScheduled = scheduled;
    }

    public void setTextClassified(boolean textClassified) {
        isTextClassified = textClassified;
    }

    public void setSplit(boolean split) {
        isSplit = split;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    String paymentMethod;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    /**
     * This is the only private field; every other field is package-private and can be read or
     * written by any class in package o without going through these accessors.
     */
    private String session;

    // Read from the basket answer by OrderParser.
    String address;
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Each address part is stored separately from address; no setter builds one value from the
     * others or keeps them in step.
     */
    String addressBuilding;
    public void setAddressBuilding(String addressBuilding) {
        this.addressBuilding = addressBuilding;
    }

    String addressCity;
    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    String addressId;
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    String addressLine1;
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    String addressLine2;
    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    String addressState;
    public void setAddressState(String addressState) {
        this.addressState = addressState;
    }

    String addressZipcode;
    public void setAddressZipcode(String addressZipcode) {
        this.addressZipcode = addressZipcode;
    }

    int adminId;
    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    boolean allowsTip;
    public void setAllowsTip(boolean allowsTip) {
        this.allowsTip = allowsTip;
    }

    String appId;
    public void setAppId(String appId) {
        this.appId = appId;
    }

    int asapLeadTime;
    public void setAsapLeadTime(int asapLeadTime) {
        this.asapLeadTime = asapLeadTime;
    }

    String asapSubmitDateTimeIso;
    public void setAsapSubmitDateTimeIso(String asapSubmitDateTimeIso) {
        this.asapSubmitDateTimeIso = asapSubmitDateTimeIso;
    }

    int autofireTime;
    public void setAutofireTime(int autofireTime) {
        this.autofireTime = autofireTime;
    }

    int billingId;
    public void setBillingId(int billingId) {
        this.billingId = billingId;
    }

    /**
     * Kept apart from products; setCombos neither adds to nor reads from that list.
     */
    List<Product> combos;
    public void setCombos(List<Product> combos) {
        this.combos = combos;
    }

    /**
     * Separate from the discounts list; getPayableTotal reads neither list and uses only the
     * couponDiscount string.
     */
    List<Discount> coupons;
    public void setCoupons(List<Discount> coupons) {
        this.coupons = coupons;
    }

    String contactName;
    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    String contactNumber;
    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    String contactPhone;
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * The only discount value getPayableTotal subtracts. Null or empty counts as zero there, but
     * any other text, including a string of spaces, must parse as a double.
     */
    String couponDiscount;
    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    String createdDateTime;
    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    int creationTimestamp;
    public void setCreationTimestamp(int creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    List<ItemRecord> customFields;
    public void setCustomFields(List<ItemRecord> customFields) {
        this.customFields = customFields;
    }

    int customerId;
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    String deliveryCompany;
    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    /**
     * deliveryFee, fee, gratuity, tax and totalFees are strings like total, but getPayableTotal
     * leaves all of them out.
     */
    String deliveryFee;
    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    String discountAmount;
    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    String discountCode;
    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    int discountRate;
    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    int discountType;
    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    String distributionType;
    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    int donation;
    public void setDonation(int donation) {
        this.donation = donation;
    }

    String earliestReadyTime;
    public void setEarliestReadyTime(String earliestReadyTime) {
        this.earliestReadyTime = earliestReadyTime;
    }

    String emailAddress;
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    String eta;
    public void setEta(String eta) {
        this.eta = eta;
    }

    String eventDateTimeEnd;
    public void setEventDateTimeEnd(String eventDateTimeEnd) {
        this.eventDateTimeEnd = eventDateTimeEnd;
    }

    String fee;
    public void setFee(String fee) {
        this.fee = fee;
    }

    String fulfillmentDateTime;
    public void setFulfillmentDateTime(String fulfillmentDateTime) {
        this.fulfillmentDateTime = fulfillmentDateTime;
    }

    String giftCardNumber;
    public void setGiftCardNumber(String giftCardNumber) {
        this.giftCardNumber = giftCardNumber;
    }

    String gratuity;
    public void setGratuity(String gratuity) {
        this.gratuity = gratuity;
    }

    boolean guestOrder;
    public void setGuestOrder(boolean guestOrder) {
        this.guestOrder = guestOrder;
    }

    /**
     * Starts at 0.0, as longitude does, so an unset position cannot be told apart from a stored
     * 0.0, 0.0.
     */
    double latitude;
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    String leadTimeEstimateMinutes;
    public void setLeadTimeEstimateMinutes(String leadTimeEstimateMinutes) {
        this.leadTimeEstimateMinutes = leadTimeEstimateMinutes;
    }

    double longitude;
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    String name;
    public void setName(String name) {
        this.name = name;
    }

    String numberOfGuests;
    public void setNumberOfGuests(String numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    String orderDate;
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * orderDeleted, orderLocked, orderPaid and refunded are independent flags; no setter rejects a
     * combination such as refunded without orderPaid.
     */
    boolean orderDeleted;
    public void setOrderDeleted(boolean orderDeleted) {
        this.orderDeleted = orderDeleted;
    }

    String orderId;
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    boolean orderLocked;
    public void setOrderLocked(boolean orderLocked) {
        this.orderLocked = orderLocked;
    }

    boolean orderPaid;
    public void setOrderPaid(boolean orderPaid) {
        this.orderPaid = orderPaid;
    }

    /**
     * An int kept apart from the String status field; nothing maps one onto the other.
     */
    int orderStatus;
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    String orderingFor;
    public void setOrderingFor(String orderingFor) {
        this.orderingFor = orderingFor;
    }

    /**
     * An int stored independently of the boolean orderPaid.
     */
    int paid;
    public void setPaid(int paid) {
        this.paid = paid;
    }

    int paymentType;
    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    String poNumber;
    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    String posOrderId;
    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    boolean refunded;
    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    String restaurant;
    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }

    int s;
    public void setS(int s) {
        this.s = s;
    }

    int serviceChannelId;
    public void setServiceChannelId(int serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }

    int shortId;
    public void setShortId(int shortId) {
        this.shortId = shortId;
    }

    String specialInstructions;
    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    String storeId;
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    boolean submitNow;
    public void setSubmitNow(boolean submitNow) {
        this.submitNow = submitNow;
    }

    String submitTime;
    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    int submitTimestamp;
    public void setSubmitTimestamp(int submitTimestamp) {
        this.submitTimestamp = submitTimestamp;
    }

    String submitUrl;
    public void setSubmitUrl(String submitUrl) {
        this.submitUrl = submitUrl;
    }

    /**
     * Starts null, which stays distinct from 0. setAllowsTip does not clear it, so a suggested
     * percentage can remain while allowsTip is false.
     */
    Integer suggestedTipPercentage;
    public void setSuggestedTipPercentage(Integer suggestedTipPercentage) {
        this.suggestedTipPercentage = suggestedTipPercentage;
    }

    String tax;
    public void setTax(String tax) {
        this.tax = tax;
    }

    String timeMode;
    public void setTimeMode(String timeMode) {
        this.timeMode = timeMode;
    }

    /**
     * An int, while couponDiscount and discountAmount are strings; getPayableTotal ignores this
     * field.
     */
    int totalDiscount;
    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    String totalFees;
    public void setTotalFees(String totalFees) {
        this.totalFees = totalFees;
    }

    String type;
    public void setType(String type) {
        this.type = type;
    }

    String u;
    public void setU(String u) {
        this.u = u;
    }

    boolean upsellEnabled;
    public void setUpsellEnabled(boolean upsellEnabled) {
        this.upsellEnabled = upsellEnabled;
    }

    boolean vendorOnline;
    public void setVendorOnline(boolean vendorOnline) {
        this.vendorOnline = vendorOnline;
    }

    boolean wasUpsold;
    public void setWasUpsold(boolean wasUpsold) {
        this.wasUpsold = wasUpsold;
    }

    /**
     * Returns the raw string as stored, with no rounding; getPayableTotal is the method that
     * parses and formats it.
     */
    public String getTotal() {
        return total;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    /** The basket's id: the parser stores it as the order id. */
    public String getBasketId() {
        // Returns the orderId reference stored by setOrderId, so no separate basket-id field
        // exists and the two values cannot differ; null until setOrderId is called.
        return orderId;
    }

    /** The total less the coupon discount: what the basket screens show as payable when a coupon is applied. */
    public String getPayableTotal() {
        // A null or empty couponDiscount counts as 0, so a cart with total "7.5" and no coupon
        // yields "7.50". A string of only spaces is not empty, so it reaches parseDouble and
        // throws NumberFormatException.
        double discount = couponDiscount == null || couponDiscount.isEmpty() ? 0 : Double.parseDouble(couponDiscount);
        // Parses total with no null check: a null total throws NullPointerException and
        // non-numeric text throws NumberFormatException. String.format rounds to two decimals
        // using the default locale, so the separator can be a comma. Example: total "12.50" with
        // couponDiscount "2.5" gives 10.0 and returns "10.00"; a discount larger than the total,
        // such as "5" against "3.00", returns "-2.00".
        return String.format("%.2f", Double.parseDouble(total) - discount);
    }

    /**
     * This class has no setter for basketTotal, so it stays null unless code in package o assigns
     * the field directly or Java deserialization restores it.
     */
    public String getBasketTotal() {
        return basketTotal;
    }

    String basketTotal;

    /** The vehicle fields (make, model, colour) that the basket asks for at checkout. */
    public List<VehicleAttribute> getVehicleAttributes() {
        // Returns the stored list itself. Like basketTotal, vehicleAttributes has no setter here
        // and is null unless assigned directly within package o or restored by deserialization.
        return vehicleAttributes;
    }

    List<VehicleAttribute> vehicleAttributes;
}
