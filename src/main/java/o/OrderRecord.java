/*
 * Holds a customer record's id, API token, creation and update times as text, contact details,
 * note, company and avatar address. It is built either from separate values or by copying a
 * Customer field by field, and has no setters, so every field keeps its constructor value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRecord {
    private final int id;
    /**
     * Kept as plain text and returned unchanged by getApiToken.
     */
    private final String apiToken;
    /**
     * Both timestamps stay as text here, unlike OrderDetails2, which parses its own into Instant
     * values.
     */
    private final String createdAt;
    private final String updatedAt;
    private final String email;
    private final String phone;
    private final String name;
    private final String address;
    private final String note;
    private final String company;
    /**
     * Stored as given; nothing here checks its form.
     */
    private final String avatarUrl;

    public final int getId() {
        return id;
    }

    public final String getApiToken() {
        return apiToken;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getName() {
        return name;
    }

    public final String getAddress() {
        return address;
    }

    public final String getNote() {
        return note;
    }

    public final String getCompany() {
        return company;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * apiToken, createdAt, updatedAt and name go through checkNotNullParameter before assignment; email, phone,
     * address, note, company and avatarUrl are stored without that step.
     */
    public OrderRecord(int id, String apiToken, String createdAt, String updatedAt, String email, String phone, String name, String address, String note, String company, String avatarUrl) {
        super();
        Intrinsics.checkNotNullParameter(apiToken, "apiToken");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.apiToken = apiToken;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.email = email;
        this.phone = phone;
        this.name = name;
        this.address = address;
        this.note = note;
        this.company = company;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Copies a Customer field by field; only the customer itself goes through checkNotNullParameter, not the
     * four fields the full constructor passes.
     */
    public OrderRecord(Customer customer) {
        super();
        Intrinsics.checkNotNullParameter(customer, "customer");
        // Each field comes from the Customer getter of the same name, with no parsing or fallback
        // values, unlike the Order constructor of OrderDetails2.
        this.id = customer.getId();
        this.apiToken = customer.getApiToken();
        this.createdAt = customer.getCreatedAt();
        this.updatedAt = customer.getUpdatedAt();
        this.email = customer.getEmail();
        this.phone = customer.getPhone();
        this.name = customer.getName();
        this.address = customer.getAddress();
        this.note = customer.getNote();
        this.company = customer.getCompany();
        this.avatarUrl = customer.getAvatarUrl();
    }
}
