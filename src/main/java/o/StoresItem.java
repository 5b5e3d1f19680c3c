package o;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class shape. Adding or removing
 * fields then makes earlier serialized copies unreadable.
 */
public class StoresItem implements Serializable
{

	@dispatchGenericPointerEvent(write = "Zip")
	private String zip;

	@dispatchGenericPointerEvent(write = "MerchantName")
	private String merchantName;

	@dispatchGenericPointerEvent(write = "StoreID")
	private int storeId;

	@dispatchGenericPointerEvent(write = "StoreName")
	private String storeName;

	@dispatchGenericPointerEvent(write = "State")
	private String state;

	@dispatchGenericPointerEvent(write = "DistanceMiles")
	private double distanceMiles;

	@dispatchGenericPointerEvent(write = "PosType")
	private int posType;

	@dispatchGenericPointerEvent(write = "Street")
	private String street;

	/**
	 * Primitive doubles and ints read as 0 until set, so a zero cannot be told apart from an unset
	 * value.
	 */
	@dispatchGenericPointerEvent(write = "Latitude")
	private double latitude;

	@dispatchGenericPointerEvent(write = "City")
	private String city;

	@dispatchGenericPointerEvent(write = "MerchantID")
	private String merchantId;

	@dispatchGenericPointerEvent(write = "StoreCode")
	private String storeCode;

	@dispatchGenericPointerEvent(write = "Longitude")
	private double longitude;

	public String getStoreCode()
	{
		return storeCode;
	}
	public String getMerchantName()
	{
		return zip;
	}

	public int getStoreId()
	{
		return storeId;
	}

	public String getStoreName()
	{
		return storeName;
	}

	public String getState()
	{
		return state;
	}

	public double getDistanceMiles()
	{
		return distanceMiles;
	}

	public String getStreet()
	{
		return street;
	}

	public double getLatitude()
	{
		return latitude;
	}

	public String getCity()
	{
		return city;
	}


	public double getLongitude()
	{
		return longitude;
	}

	/**
	 * Prints merchantId and posType, which have no getter, but leaves out storeCode.
	 */
	@Override
	public String toString()
	{
		return
				"StoresItem{" +
						"zip = '" + zip + '\'' +
						",merchantName = '" + merchantName + '\'' +
						",storeID = '" + storeId + '\'' +
						",storeName = '" + storeName + '\'' +
						",state = '" + state + '\'' +
						",distanceMiles = '" + distanceMiles + '\'' +
						",posType = '" + posType + '\'' +
						",street = '" + street + '\'' +
						",latitude = '" + latitude + '\'' +
						",city = '" + city + '\'' +
						",merchantID = '" + merchantId + '\'' +
						",longitude = '" + longitude + '\'' +
						"}";
	}
}
