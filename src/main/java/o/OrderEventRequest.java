package o;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEventRequest {

    private final OrderEventRequestData data;

    /**
     * data goes through Intrinsics.checkNotNull before it is stored. Because the field is final, it
     * can't change after construction.
     */
    public OrderEventRequest(OrderEventRequestData data) {
        Intrinsics.checkNotNull(data, "data");
        this.data = data;
    }

@Override
public boolean equals(Object o) {
  if (this != o) {
    if (o instanceof OrderEventRequest) {
      OrderEventRequest that = (OrderEventRequest) o;
      if (Intrinsics.areEqual(this.data, that.data)) {
        return true;
      }
    }
    return false;
  }
  return true;
}

@Override
public int hashCode() {
  return this.data != null ? this.data.hashCode() : 0;
}

@Override
public String toString() {
  return "OrderEventRequest(data=" + this.data + ")";
}
}
