/*
 * Operations on order records: reading the current records, and loading, creating, updating or
 * clearing them. Except for getRecords, results go to callbacks instead of being returned.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import java.util.List;

public interface OrderSource {
    List<OrderRecord> getRecords();

    /**
     * Each of these callbacks takes an OrderRecord and a MessageThread, except the one in clear,
     * which takes only a MessageThread.
     */
    void update(CustomerInfo customerInfo, Function2<? super OrderRecord, ? super MessageThread, Unit> binaryCallback);

    void createWithLogin(CustomerInfo customerInfo, LoginInfo loginInfo, CustomerConsent customerConsent, Function2<? super OrderRecord, ? super MessageThread, Unit> binaryCallback);

    void clear(Function1<? super MessageThread, Unit> callback);

    void load(String token, Function2<? super OrderRecord, ? super MessageThread, Unit> binaryCallback);

    void create(CustomerInfo customerInfo, CustomerConsent customerConsent, Function2<? super OrderRecord, ? super MessageThread, Unit> binaryCallback);
}
