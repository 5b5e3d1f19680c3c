package o;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SiteMapperKt {
    public static final boolean isOpen(OrderDetails2 order) {
        Intrinsics.checkNotNullParameter(order, "$this$open");
        // True only when the order state is one of OrderLiveData's open states and the customer
        // state one of its courier states.
        return ArraysKt.contains(OrderLiveData.getOpenStates(), order.getOrderState()) && ArraysKt.contains(OrderLiveData.getCourierStates(), order.getCustomerState());
    }

    public static final SiteEntity toSite(Order order) {
        Intrinsics.checkNotNullParameter(order, "$this$toSite");
        // Arguments follow the SiteEntity constructor's parameter order, id first. Because most
        // are Strings, a swap still compiles.
        return new SiteEntity(order.getSiteId(), order.getSiteName(), order.getSitePhone(), order.getSiteStreetAddress(), order.getSiteFullAddress(), order.getSiteLocality(), order.getSiteRegion(), order.getSiteCountry(), order.getSitePostalCode(), order.getSiteLatitude(), order.getSiteLongitude(), order.getSiteCoverPhotoUrl(), order.getProjectLogoUrl(), order.getSiteInstructions(), order.getSiteDescription(), order.getSitePartnerId());
    }

    public static final CustomerInfo toCustomerInfo(Order order) {
        Intrinsics.checkNotNullParameter(order, "$this$customerInfo");
        String customerName = order.getCustomerName();
        String carColor = order.getCustomerCarColor();
        String carType = order.getCustomerCarType();
        String licensePlate = order.getCustomerLicensePlate();
        // A missing name, car type, car colour or plate becomes an empty string, never null; the
        // phone is left null.
        return new CustomerInfo(customerName != null ? customerName : "", null, carType != null ? carType : "", carColor != null ? carColor : "", licensePlate != null ? licensePlate : "", 2, null);
    }
}
