/*
 * Converts a CreateOrderInfo into the CreateOrderRequestData that creates an order: it copies the
 * customer and car fields, adds the access token FlybuyApi holds at call time, turns the pickup
 * window into a string and maps the optional order state to its API form.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrderMapper {
    public static final CreateOrderRequestData toApiCreateOrderData(CreateOrderInfo createOrderInfo) {
        Intrinsics.checkNotNullParameter(createOrderInfo, "$this$toApiCreateOrderData");
        int siteId = createOrderInfo.getSiteId();
        String partnerIdentifier = createOrderInfo.getPartnerIdentifier();
        // The order is made for the signed-in customer, whose token FlybuyApi holds.
        String customerToken = FlybuyApi.INSTANCE.getAccessToken();
        String customerName = createOrderInfo.getName();
        String carType = createOrderInfo.getCarType();
        String carColor = createOrderInfo.getCarColor();
        String licensePlate = createOrderInfo.getLicensePlate();
        String phone = createOrderInfo.getPhone();
        String pushToken = createOrderInfo.getPushToken();
        TimeRange pickupWindow = createOrderInfo.getPickupWindow();
        // The TimeRange is sent as the string from formatTimeRange, not as an object.
        String pickupWindowValue = TimeRangeKt.formatTimeRange(pickupWindow);
        OrderState state = createOrderInfo.getOrderState();
        // The constructor takes its arguments by position, so keep this order. A null order state
        // stays null and is not mapped.
        return new CreateOrderRequestData(siteId, customerName, customerToken, carType, carColor, licensePlate, phone, partnerIdentifier, pushToken, pickupWindowValue, state != null ? OrderStateKt.toApiOrderState(state) : null);
    }
}
