package o;

import java.util.List;

public interface OrderSource2 {
    List<OrderDetails2> orders();

    /**
     * Returns nothing; the outcome reaches the caller only through callback.
     */
    void refresh(PushData pushData, acp<? super MessageThread, aab> callback);
}
