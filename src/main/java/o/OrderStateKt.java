/*
 * Converts order states in both directions between the lowercase strings used by the API and the
 * OrderState enum.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OrderStateKt {
    public static final OrderState toOrderState(String apiState) {
        Intrinsics.checkNotNullParameter(apiState, "$this$toOrderState");
       // Matching is exact and case-sensitive, so for example "Ready" or "canceled" falls through
       // to UNKNOWN.
       switch (apiState) {
            case "completed": return OrderState.COMPLETED;
           case "gone": return OrderState.GONE;
           case "ready": return OrderState.READY;
           case "cancelled": return OrderState.CANCELLED;
           case "created": return OrderState.CREATED;
           case "delayed": return OrderState.DELAYED;
        }
        return OrderState.UNKNOWN;
    }

    public static final String toApiOrderState(OrderState orderState) {
        Intrinsics.checkNotNullParameter(orderState, "$this$toApiOrderState");
        String s;
        switch (orderState) {
            case READY: s = "ready"; break;
            case CREATED: s = "created"; break;
            case DELAYED: s = "delayed"; break;
            case CANCELLED: s = "cancelled"; break;
            case COMPLETED: s = "completed"; break;
            case GONE: s = "gone"; break;
            // UNKNOWN maps to an empty string, which toOrderState turns back into UNKNOWN, so
            // every state survives a round trip through both methods.
            default: s = "";
        }
        return s;
    }
}
