package o;

import java.util.List;

/**
 * Every operation except getRecords reports through a callback rather than a return value.
 */
public interface OrderSource {
    List<OrderRecord> getRecords();

    void update(CustomerInfo customerInfo, BinaryCallback<? super OrderRecord, ? super MessageThread, UnitValue> binaryCallback);

    /**
     * Same as create, with LoginInfo added.
     */
    void createWithLogin(CustomerInfo customerInfo, LoginInfo loginInfo, OrderPayment orderPayment, BinaryCallback<? super OrderRecord, ? super MessageThread, UnitValue> binaryCallback);

    void clear(SiteCallback<? super MessageThread, UnitValue> siteCallback);

    void load(String str, BinaryCallback<? super OrderRecord, ? super MessageThread, UnitValue> binaryCallback);

    void create(CustomerInfo customerInfo, OrderPayment orderPayment, BinaryCallback<? super OrderRecord, ? super MessageThread, UnitValue> binaryCallback);
}
