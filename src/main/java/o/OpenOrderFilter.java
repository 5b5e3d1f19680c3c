/*
 * Filters an order list to the entries SiteMapperKt.isOpen accepts, keeping input order in a new
 * ArrayList. invoke lets the single INSTANCE act as a Function1, which OrderLiveData.filterOpen
 * hands to Transformations.map.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Keeps only the orders that are still open.
final class OpenOrderFilter<X, Y> implements Function1 {
    public static final OpenOrderFilter INSTANCE = new OpenOrderFilter();

    public final List<OrderDetails2> filter(List<OrderDetails2> orders) {
        // Throws if the list is null; an empty list yields a new empty list.
        Intrinsics.checkNotNullExpressionValue(orders, "orders");
        Iterable<OrderDetails2> iterable = orders;
        Collection<OrderDetails2> destination = new ArrayList<>();
        Iterator<OrderDetails2> iterator = iterable.iterator();

        while(iterator.hasNext()) {
            OrderDetails2 element = iterator.next();
            if (SiteMapperKt.isOpen(element)) {
                destination.add(element);
            }
        }

        return (List<OrderDetails2>)destination;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object input) {
        // The cast is unchecked here, so input that is not a List fails with ClassCastException
        // inside filter.
        return this.filter((List)input);
    }
}
