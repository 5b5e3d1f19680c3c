package o;

import java.util.List;

public class OrderSummary {

    @JsonKey(name = "orderNumber")
    @JsonExposed
    private Integer orderNumber;
    @JsonKey(name = "saleGroups")
    @JsonExposed
    private List<java.lang.Object> saleGroups = null;

    public Integer getOrderNumber() {
        return orderNumber;
    }
}
