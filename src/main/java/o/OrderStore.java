/*
 * Lists OrderRecord values, saves one at a time and clears them all.
 */
package o;

import java.util.List;

public interface OrderStore {
    List<OrderRecord> getRecords();

    void save(OrderRecord record);

    void clear();
}
