/*
 * Turns an incoming push-message map into a PushData value in two steps. The map overload parses
 * the map into an OrderPushPayload and keeps it only when message_source equals the one accepted
 * source string. The payload overload then copies the fields across and converts the order-state
 * and customer-state names to enum values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PushDataMapperKt {
    public static final PushData toPushData(OrderPushPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "$this$toPushData");
        String messageSource = payload.messageSource();
        int orderId = payload.orderId();
        String orderStateName = payload.orderState();
        // Absent state names stay null instead of being passed to the converters, and the customer
        // state is handled the same way below.
        OrderState orderState = orderStateName != null ? OrderStateKt.toOrderState(orderStateName) : null;
        String customerState = payload.customerState();
        return new PushData(messageSource, orderId, orderState, customerState != null ? CustomerStateKt.toCustomerState(customerState) : null, payload.etaAt());
    }

    public static final PushData toPushData(Map<String, String> data) {
        Intrinsics.checkNotNullParameter(data, "$this$toPushData");
        OrderPushPayload payload = PushPayloadParserKt.parse(data);
        if (payload == null || !Intrinsics.areEqual(payload.messageSource(), "flybuy")) {
            return null;
        }
        return toPushData(payload);
    }
}
