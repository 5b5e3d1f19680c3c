package o;

/**
 * Response model for a delivery address. Each field is bound by the write key on its annotation.
 * toString prints total_amount right after delivery_fee, not in declaration order.
 */
public class DeliverAddrResponse {

	@dispatchGenericPointerEvent(write = "delivery_fee")
	private double deliveryFee;

	@dispatchGenericPointerEvent(write = "delivery_exp_display")
	private String deliveryExpDisplay;

	@dispatchGenericPointerEvent(write = "delivery_exp")
	private long deliveryExp;

	@dispatchGenericPointerEvent(write = "total_amount")
	private double totalAmount;

	@dispatchGenericPointerEvent(write = "location")
	private GeoLocation location;

	@dispatchGenericPointerEvent(write = "id")
	private String id;

	@dispatchGenericPointerEvent(write = "time")
	private int time;

	@dispatchGenericPointerEvent(write = "delivery_data")
	private DeliveryData deliveryData;

	public double getDeliveryFee(){
		return deliveryFee;
	}

	public String getDeliveryExpDisplay(){
		return deliveryExpDisplay;
	}

	public long getDeliveryExp() {
		return deliveryExp;
	}

	@Override
	public String toString(){
		return 
			"DeliverAddrResponse{" + 
			"delivery_fee = '" + deliveryFee + '\'' +
			",total_amount = '" + totalAmount + '\'' +
			",delivery_exp_display = '" + deliveryExpDisplay + '\'' +
			",delivery_exp = '" + deliveryExp + '\'' +
			",location = '" + location + '\'' +
			",time = '" + time + '\'' +
			",id = '" + id + '\'' +
			",delivery_data = '" + deliveryData + '\'' +
			"}";
		}
}
