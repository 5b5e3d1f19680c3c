/*
 * Exposes two fixed state arrays and a LiveData helper that narrows an order list to open orders.
 * filterOpen wraps the source with Transformations.map, so each list the source emits passes
 * through OpenOrderFilter and the filtered list is emitted in its place.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

public final class OrderLiveData {
    private static final OrderState[] OPEN_STATES;
    private static final CourierState[] COURIER_STATES;

    /**
     * Returns the shared array itself rather than a copy.
     */
    public static final OrderState[] getOpenStates() {
        return OPEN_STATES;
    }

    public static final CourierState[] getCourierStates() {
        return COURIER_STATES;
    }

    public static final LiveData<List<OrderDetails2>> filterOpen(LiveData<List<OrderDetails2>> orders) {
        // Rejects a null source by throwing before any mapping is set up.
        Intrinsics.checkNotNullParameter(orders, "$this$open");
        LiveData mapped = Transformations.map(orders, (Function1)(OpenOrderFilter.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.map(this\u2026ilter { it.open() }\n    }");
        return mapped;
    }

    static {
        OPEN_STATES = new OrderState[]{OrderState.CREATED,OrderState.READY,OrderState.DELAYED};
        COURIER_STATES = new CourierState[]{CourierState.CREATED,CourierState.EN_ROUTE,CourierState.NEARBY,CourierState.ARRIVED,CourierState.WAITING};
    }
}
