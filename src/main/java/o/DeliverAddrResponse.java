/*
 * Holds a delivery-address response that Gson maps from JSON keys such as delivery_fee and
 * total_amount onto typed fields. Getters cover the fee and both expiry values, and toString lists
 * every field.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliverAddrResponse {

	@SerializedName("delivery_fee")
	private double deliveryFee;

	@SerializedName("delivery_exp_display")
	private String deliveryExpDisplay;

	/**
	 * Numeric counterpart of delivery_exp_display, read through getDeliveryExp.
	 */
	@SerializedName("delivery_exp")
	private long deliveryExp;

	@SerializedName("total_amount")
	private double totalAmount;

	@SerializedName("location")
	private GeoLocation location;

	@SerializedName("id")
	private String id;

	@SerializedName("time")
	private int time;

	@SerializedName("delivery_data")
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

	/**
	 * Prints the JSON key names rather than the field names, puts each value in single quotes, and
	 * renders nested objects through their own toString.
	 */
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
