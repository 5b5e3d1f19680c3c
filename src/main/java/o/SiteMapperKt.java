package o;

public final class SiteMapperKt {
    public static final boolean isOpen(OpeningState openingState) {
        adr.read(openingState, "$this$open");
        // True only when both the status and the dining option equal OrderLiveData's values, each
        // compared with aae.read.
        return aae.read(OrderLiveData.getOpenStatus(), openingState.getStatus()) && aae.read(OrderLiveData.getDiningOption(), openingState.getDiningOption());
    }

    public static final SiteEntity toSite(Order order) {
        adr.read(order, "$this$toSite");
        // Arguments follow the SiteEntity constructor's parameter order, id first. Because most
        // are Strings, a swap still compiles.
        return new SiteEntity(order.getId(), order.getName(), order.getPhone(), order.getStreetAddress(), order.getFullAddress(), order.getLocality(), order.getRegion(), order.getCountry(), order.getPostalCode(), order.getLatitude(), order.getLongitude(), order.getCoverPhotoUrl(), order.getIconUrl(), order.getInstructions(), order.getDescription(), order.getPartnerIdentifier());
    }

    public static final CustomerInfo toCustomerInfo(Order order) {
        adr.read(order, "$this$customerInfo");
        String str = "";
        String customerName = order.getCustomerName();
        String customerPhone = order.getCustomerPhone();
        String customerEmail = order.getCustomerEmail();
        String customerNotes = order.getCustomerNotes();
        // A missing name, email, phone or notes becomes an empty string, never null. Email is
        // passed before phone here.
        return new CustomerInfo(customerName != null ? customerName : str, null, customerEmail != null ? customerEmail : str, customerPhone != null ? customerPhone : str, customerNotes != null ? customerNotes : str, 2, null);
    }
}
