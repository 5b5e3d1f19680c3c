package o;

public final class CreateOrderMapper {
    public static final CreateOrderRequestData toApiCreateOrderData(CreateOrderInfo createOrderInfo) {
        Checks.checkNotNullParameter(createOrderInfo, "$this$toApiCreateOrderData");
        int siteId = createOrderInfo.getSiteId();
        String partnerIdentifier = createOrderInfo.getPartnerIdentifier();
        // The source always comes from ApiClient. CreateOrderInfo cannot set it.
        String defaultSource = ApiClient.Companion.getDefaultSource();
        String customerName = createOrderInfo.getCustomerName();
        String carType = createOrderInfo.getCarType();
        String carColor = createOrderInfo.getCarColor();
        String licensePlate = createOrderInfo.getLicensePlate();
        String phone = createOrderInfo.getPhone();
        String country = createOrderInfo.getCountry();
        // Only null falls back to ApiClient's default country. An empty string is sent as is.
        String defaultCountry = country != null ? country : ApiClient.Companion.getDefaultCountry();
        TimeRange pickupWindow = createOrderInfo.getPickupWindow();
        String pickupWindowValue = TimeRangeKt.toApiString(pickupWindow);
        OrderState state = createOrderInfo.getState();
        // A null state stays null in the request rather than being mapped.
        return new CreateOrderRequestData(siteId, partnerIdentifier, defaultSource, customerName, carType, carColor, licensePlate, phone, defaultCountry, pickupWindowValue, state != null ? OrderStateKt.toApiString(state) : null);
    }
}
