package o;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class OrderLiveData {
    /**
     * The getters return these arrays themselves, not copies, so any write to them is seen by
     * every later caller.
     */
    private static final OrderState[] OPEN_STATES;
    private static final CourierState[] COURIER_STATES;

    public static final OrderState[] getOpenStates() {
        return OPEN_STATES;
    }

    public static final CourierState[] getCourierStates() {
        return COURIER_STATES;
    }

    public static final LiveData<List<OrderDetails2>> filterOpen(LiveData<List<OrderDetails2>> $this$open) {
        adr.read($this$open, "$this$open");
        // Each list the source emits is run through OpenOrderFilter, keeping only the orders that
        // SiteMapperKt.isOpen accepts.
        LiveData mapped = CacheDispatcher.MediaBrowserCompat$CustomActionResultReceiver($this$open, (setOnCloseListener)(OpenOrderFilter.INSTANCE));
        adr.MediaBrowserCompat$CustomActionResultReceiver(mapped, "Transformations.map(this\u2026ilter { it.open() }\n    }");
        return mapped;
    }

    static {
        OPEN_STATES = new OrderState[]{OrderState.CREATED,OrderState.READY,OrderState.DELAYED};
        COURIER_STATES = new CourierState[]{CourierState.CREATED,CourierState.EN_ROUTE,CourierState.NEARBY,CourierState.ARRIVED,CourierState.WAITING};
    }
}
