/*
 * Holds an order's id, timestamps, states, display texts, pickup window, site and customer. The
 * Order constructor reads each Order getter into a field under a different name, parses timestamp
 * text into Instant values, converts the two states through toCustomerState and toOrderState, and
 * builds site and customer from the whole Order through SiteMapperKt. customerState and orderState
 * are not final, but no setter for them appears here.
 */
package o;

import org.threeten.bp.Instant;

import kotlin.jvm.internal.Intrinsics;

/**
 * Order view built either from individual values or from an Order, whose text timestamps become
 * Instant values.
 */
public final class OrderDetails2 {
    private final int id;
    /**
     * Filled from Order.getType by the Order constructor.
     */
    private final String reference;
    private final Instant createdAt;
    /**
     * Filled from Order.getArrivedAt by the Order constructor; null when that text is null.
     */
    private final Instant readyAt;
    private final Instant updatedAt;
    /**
     * Filled from Order.getRedeemedAt by the Order constructor; null when that text is null.
     */
    private final Instant completedAt;
    private CourierState customerState;
    private OrderState orderState;
    /**
     * Filled from Order.getEtaAt by the Order constructor; null when that text is null.
     */
    private final Instant deliveredAt;
    /**
     * note, tag, code, label and extra come from the Order's display name, display detail, partner
     * identifier, redemption code and customer id, in that order.
     */
    private final String note;
    private final String tag;
    private final String code;
    private final String label;
    private final String extra;
    /**
     * Parsed from the Order's pickup window text by TimeRangeKt.parseTimeRange, or null when that
     * text is null.
     */
    private final TimeRange timeRange;
    /**
     * Filled from Order.getPickupType by the Order constructor.
     */
    private final String customerName;
    private final SiteEntity site;
    private final CustomerInfo customer;
    /**
     * version and comment come from the Order's customer rating value and rating comments.
     */
    private final Integer version;
    private final String comment;

    public final int getId() {
        return id;
    }

    public final String getReference() {
        return reference;
    }

    public final Instant getCreatedAt() {
        return createdAt;
    }

    public final Instant getReadyAt() {
        return readyAt;
    }

    public final Instant getUpdatedAt() {
        return updatedAt;
    }

    public final Instant getCompletedAt() {
        return completedAt;
    }

    public final CourierState getCustomerState() {
        return customerState;
    }

    public final OrderState getOrderState() {
        return orderState;
    }

    public final Instant getDeliveredAt() {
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
     * createdAt, updatedAt, customerState, orderState, site and customer are checked for null
     * before any field is set; the other reference arguments are stored as given.
     */
    public OrderDetails2(int id, String reference, Instant createdAt, Instant readyAt, Instant updatedAt, Instant completedAt, CourierState customerState, OrderState orderState, Instant deliveredAt, String note, String tag, String code, String label, String extra, TimeRange timeRange, String customerName, SiteEntity site, CustomerInfo customer, Integer version, String comment) {
        super();
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(customerState, "customerState");
        Intrinsics.checkNotNullParameter(orderState, "orderState");
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(customer, "customer");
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
     * The order is checked for null before any of its getters is called.
     */
    public OrderDetails2(Order order) {
        super();
        Intrinsics.checkNotNullParameter(order, "order");
        this.id = order.getId();
        this.reference = order.getType();
        // Instant.parse expects ISO-8601 instant text ending in Z and throws a
        // DateTimeParseException on malformed text, so a bad createdAt stops construction here.
        this.createdAt = Instant.parse(order.getCreatedAt());
        Intrinsics.checkNotNullExpressionValue(this.createdAt, "Instant.parse(order.createdAt)");
        // readyAt, completedAt, deliveredAt and timeRange stay null when the Order's text is null,
        // so Instant.parse and parseTimeRange are only given non-null text.
        this.readyAt = order.getArrivedAt() != null ? Instant.parse(order.getArrivedAt()) : null;
        String updatedText = order.getUpdatedAt();
        // With no update text, updatedAt falls back to the creation text, so an order that was
        // never updated gets updatedAt equal to createdAt.
        this.updatedAt = Instant.parse((updatedText == null ? order.getCreatedAt() : updatedText));
        Intrinsics.checkNotNullExpressionValue(this.updatedAt, "Instant.parse(order.updatedAt ?: order.createdAt)");
        this.completedAt = order.getRedeemedAt() != null ? Instant.parse(order.getRedeemedAt()) : null;
        // Both states are converted by extension functions from the Order's raw state values;
        // their null results are caught by the checks at the end.
        this.customerState = CustomerStateKt.toCustomerState(order.getCustomerState());
        this.orderState = OrderStateKt.toOrderState(order.getOrderState());
        String deliveredText = order.getEtaAt();
        this.deliveredAt = deliveredText != null ? Instant.parse(deliveredText) : null;
        this.note = order.getDisplayName();
        this.tag = order.getDisplayDetail();
        this.code = order.getPartnerIdentifier();
        this.label = order.getRedemptionCode();
        this.extra = order.getCustomerId();
        String timeRangeText = order.getPickupWindow();
        this.timeRange = timeRangeText != null ? TimeRangeKt.parseTimeRange(timeRangeText) : null;
        this.customerName = order.getPickupType();
        // Site and customer are built from the whole Order rather than from a single getter.
        this.site = SiteMapperKt.toSite(order);
        this.customer = SiteMapperKt.toCustomerInfo(order);
        this.version = order.getCustomerRatingValue();
        this.comment = order.getCustomerRatingComments();
        // The four derived values are checked for null only after every field is assigned,
        // mirroring the calls the full constructor makes on its arguments.
        Intrinsics.checkNotNullParameter(this.customerState, "customerState");
        Intrinsics.checkNotNullParameter(this.orderState, "orderState");
        Intrinsics.checkNotNullParameter(this.site, "site");
        Intrinsics.checkNotNullParameter(this.customer, "customer");
    }
}
