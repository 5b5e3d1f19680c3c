/*
 * Converts order states in both directions between the API's lowercase strings and the
 * CourierState enum.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerStateKt {
    public static final CourierState toCustomerState(String apiState) {
        Intrinsics.checkNotNullParameter(apiState, "$this$toCustomerState");
        // Matching is exact and case-sensitive, so "Arrived" or "en-route" falls through to
        // UNKNOWN instead of failing.
        switch (apiState) {
            case "completed":
                return CourierState.COMPLETED;
            case "nearby":
                return CourierState.NEARBY;
            case "arrived":
                return CourierState.ARRIVED;
            case "created":
                return CourierState.CREATED;
            case "waiting":
                return CourierState.WAITING;
            case "en_route":
                return CourierState.EN_ROUTE;
            default:
                break;
        }
        return CourierState.UNKNOWN;
    }

    public static final String toApiCustomerState(CourierState courierState) {
        Intrinsics.checkNotNullParameter(courierState, "$this$toApiCustomerState");
        switch (courierState) {
            case CREATED:
                return "created";
            case EN_ROUTE:
                return "en_route";
            case NEARBY:
                return "nearby";
            case ARRIVED:
                return "arrived";
            case WAITING:
                return "waiting";
            case COMPLETED:
                return "completed";
            // Any constant without a case here, such as UNKNOWN, becomes "". So UNKNOWN maps to
            // "", and "" maps back to UNKNOWN.
            default:
                return "";
        }
    }
}
