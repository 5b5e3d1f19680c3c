package o;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SiteMapperKt {
    public static final boolean isOpen(OrderDetails2 openingState) {
        Intrinsics.checkNotNullParameter(openingState, "$this$open");
        // True only when both the status and the dining option equal OrderLiveData's values, each
        // compared with ArraysKt.contains.
        return ArraysKt.contains(OrderLiveData.getOpenStates(), openingState.getOrderState()) && ArraysKt.contains(OrderLiveData.getCourierStates(), openingState.getCustomerState());
    }

    public static final SiteEntity toSite(Order order) {
        Intrinsics.checkNotNullParameter(order, "$this$toSite");
        // Arguments follow the SiteEntity constructor's parameter order, id first. Because most
        // are Strings, a swap still compiles.
        return new SiteEntity(order.getSiteId(), order.getSiteName(), order.getSitePhone(), order.getSiteStreetAddress(), order.getSiteFullAddress(), order.getSiteLocality(), order.getSiteRegion(), order.getSiteCountry(), order.getSitePostalCode(), order.getSiteLatitude(), order.getSiteLongitude(), order.getSiteCoverPhotoUrl(), order.getProjectLogoUrl(), order.getSiteInstructions(), order.getSiteDescription(), order.getSitePartnerId());
    }

    public static final CustomerInfo toCustomerInfo(Order order) {
        Intrinsics.checkNotNullParameter(order, "$this$customerInfo");
        String str = "";
        String customerName = order.getCustomerName();
        String customerPhone = order.getCustomerCarColor();
        String customerEmail = order.getCustomerCarType();
        String customerNotes = order.getCustomerLicensePlate();
        // A missing name, car type, car colour or plate becomes an empty string, never null; the
        // phone is left null.
        return new CustomerInfo(customerName != null ? customerName : str, null, customerEmail != null ? customerEmail : str, customerPhone != null ? customerPhone : str, customerNotes != null ? customerNotes : str, 2, null);
    }
}
