package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PushDataMapperKt {
    /**
     * A missing order or customer state stays null instead of being converted.
     */
    public static final PushData toPushData(OrderPushPayload $this$toPushData) {
        Intrinsics.checkNotNullParameter($this$toPushData, "$this$toPushData");
        String messageSource = $this$toPushData.messageSource();
        int orderId = $this$toPushData.orderId();
        String orderState = $this$toPushData.orderState();
        OrderState orderState2 = orderState != null ? OrderStateKt.toOrderState(orderState) : null;
        String customerState = $this$toPushData.customerState();
        return new PushData(messageSource, orderId, orderState2, customerState != null ? CustomerStateKt.toCustomerState(customerState) : null, $this$toPushData.etaAt());
    }

    /**
     * Returns null unless the map parses and its message source exactly equals the expected
     * string. Other pushes are left to other handlers.
     */
    public static final PushData toPushData(Map<String, String> $this$toPushData) {
        Intrinsics.checkNotNullParameter($this$toPushData, "$this$toPushData");
        OrderPushPayload payload = PushPayloadParserKt.parse($this$toPushData);
        if (payload == null || !Intrinsics.areEqual(payload.messageSource(), "flybuy")) {
            return null;
        }
        return toPushData(payload);
    }
}
