package o;

/**
 * Order view built either from individual values or from an Order, whose text timestamps become
 * bhn values.
 */
public final class OrderDetails2 {
    private final int id;
    private final String reference;
    private final bhn createdAt;
    private final bhn readyAt;
    private final bhn updatedAt;
    private final bhn completedAt;
    private CourierState customerState;
    private OrderState orderState;
    private final bhn deliveredAt;
    private final String note;
    private final String tag;
    private final String code;
    private final String label;
    private final String extra;
    private final TimeRange timeRange;
    private final String customerName;
    private final SiteEntity site;
    private final CustomerInfo customer;
    private final Integer version;
    private final String comment;

    public final int getId() {
        return id;
    }

    public final String getReference() {
        return reference;
    }

    public final bhn getCreatedAt() {
        return createdAt;
    }

    public final bhn getReadyAt() {
        return readyAt;
    }

    public final bhn getUpdatedAt() {
        return updatedAt;
    }

    public final bhn getCompletedAt() {
        return completedAt;
    }

    public final CourierState getCustomerState() {
        return customerState;
    }

    public final OrderState getOrderState() {
        return orderState;
    }

    public final bhn getDeliveredAt() {
        return deliveredAt;
    }

    public final String getNote() {
        return note;
    }

    public final String getTag() {
        return tag;
    }

    public final String getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    public final String getExtra() {
        return extra;
    }

    public final TimeRange getTimeRange() {
        return timeRange;
    }

    public final String getCustomerName() {
        return customerName;
    }

    public final SiteEntity getSite() {
        return site;
    }

    public final CustomerInfo getCustomer() {
        return customer;
    }

    public final Integer getVersion() {
        return version;
    }

    public final String getComment() {
        return comment;
    }

    /**
     * createdAt, updatedAt, customerState, orderState, site and customer go through adr.read
     * before any field is set; the other reference arguments are stored as given.
     */
    public OrderDetails2(int id, String reference, bhn createdAt, bhn readyAt, bhn updatedAt, bhn completedAt, CourierState customerState, OrderState orderState, bhn deliveredAt, String note, String tag, String code, String label, String extra, TimeRange timeRange, String customerName, SiteEntity site, CustomerInfo customer, Integer version, String comment) {
        super();
        adr.read(createdAt, "createdAt");
        adr.read(updatedAt, "updatedAt");
        adr.read(customerState, "customerState");
        adr.read(orderState, "orderState");
        adr.read(site, "site");
        adr.read(customer, "customer");
        this.id = id;
        this.reference = reference;
        this.createdAt = createdAt;
        this.readyAt = readyAt;
        this.updatedAt = updatedAt;
        this.completedAt = completedAt;
        this.customerState = customerState;
        this.orderState = orderState;
        this.deliveredAt = deliveredAt;
        this.note = note;
        this.tag = tag;
        this.code = code;
        this.label = label;
        this.extra = extra;
        this.timeRange = timeRange;
        this.customerName = customerName;
        this.site = site;
        this.customer = customer;
        this.version = version;
        this.comment = comment;
    }

    /**
     * The order goes through adr.read before any of its getters is called.
     */
    public OrderDetails2(Order order) {
        super();
        adr.read(order, "order");
        this.id = order.getId();
        this.reference = order.getReference();
        this.createdAt = bhn.read((CharSequence)order.getCreatedAt());
        adr.MediaBrowserCompat$CustomActionResultReceiver(this.createdAt, "Instant.parse(order.createdAt)");
        // readyAt, completedAt, deliveredAt and timeRange stay null when the Order's text is null,
        // so bhn.read and toTimeRange are only given non-null text.
        this.readyAt = order.getReadyAt() != null ? bhn.read((CharSequence)order.getReadyAt()) : null;
        String updatedText = order.getUpdatedAt();
        // A null updatedAt falls back to createdAt; e.g. an order whose updatedAt is null gets the
        // same instant as createdAt.
        this.updatedAt = bhn.read((CharSequence)(updatedText == null ? order.getCreatedAt() : updatedText));
        adr.MediaBrowserCompat$CustomActionResultReceiver(this.updatedAt, "Instant.parse(order.updatedAt ?: order.createdAt)");
        this.completedAt = order.getCompletedAt() != null ? bhn.read((CharSequence)order.getCompletedAt()) : null;
        // Both states are mapped from the Order's status values, not copied.
        this.customerState = CustomerStateKt.toCourierState(order.getCustomerStatus());
        this.orderState = OrderStateKt.toOrderState(order.getOrderStatus());
        String deliveredText = order.getDeliveredAt();
        this.deliveredAt = deliveredText != null ? bhn.read((CharSequence)deliveredText) : null;
        this.note = order.getNote();
        this.tag = order.getTag();
        this.code = order.getCode();
        this.label = order.getLabel();
        this.extra = order.getExtra();
        String timeRangeText = order.getTimeRange();
        this.timeRange = timeRangeText != null ? TimeRangeKt.toTimeRange(timeRangeText) : null;
        this.customerName = order.getCustomerName();
        // site and customer are both derived from the whole Order rather than from single fields.
        this.site = SiteMapperKt.toSiteEntity(order);
        this.customer = SiteMapperKt.toCustomerInfo(order);
        this.version = order.getVersion();
        this.comment = order.getComment();
        // The four derived values go through adr.read only after every field is assigned,
        // mirroring the calls the full constructor makes on its arguments.
        adr.read(this.customerState, "customerState");
        adr.read(this.orderState, "orderState");
        adr.read(this.site, "site");
        adr.read(this.customer, "customer");
    }
}
