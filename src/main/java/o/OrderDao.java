package o;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.threeten.bp.Instant;

/**
 * The orders table of the curbside SDK's database, as OrderDaoImpl implements it.
 */
public interface OrderDao {
    void insert(OrderDetails2... orders);

    int updateCustomerState(int orderId, CourierState state);

    int updateOrderState(int orderId, OrderState state);

    int updateCustomerRating(int orderId, int rating, String comments);

    int updateEta(int orderId, Instant etaAt);

    void deleteAll();

    LiveData<List<OrderDetails2>> observeAll();

    List<OrderDetails2> getActiveOrders();

    OrderDetails2 getOrder(int orderId);
}
