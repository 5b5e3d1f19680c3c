/*
 * Gson and Serializable model of one store from a store search, with its address, merchant,
 * position and distance. Any field whose key is missing keeps its Java default, null for text and
 * 0 for numbers, so a missing DistanceMiles reads as 0.0.
 */
package o;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class StoresItem implements Serializable
{

	@SerializedName("Zip")
	private String zip;

	@SerializedName("MerchantName")
	private String merchantName;

	@SerializedName("StoreID")
	private int storeId;

	@SerializedName("StoreName")
	private String storeName;

	@SerializedName("State")
	private String state;

	@SerializedName("DistanceMiles")
	private double distanceMiles;

	/**
	 * PosType has no getter; it only appears in toString.
	 */
	@SerializedName("PosType")
	private int posType;

	@SerializedName("Street")
	private String street;

	/**
	 * Latitude and longitude are primitive doubles, so a store without a position reads as 0.0,
	 * 0.0 rather than null.
	 */
	@SerializedName("Latitude")
	private double latitude;

	@SerializedName("City")
	private String city;

	@SerializedName("MerchantID")
	private String merchantId;

	@SerializedName("StoreCode")
	private String storeCode;

	@SerializedName("Longitude")
	private double longitude;

	public String getStoreCode()
	{
		return storeCode;
	}
	public String getMerchantName()
	{
		return merchantName;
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

	// The store list (StoresAdapter, StoreSearchActivity) shows the street with its house number
	// and the zip before the city.
	@SerializedName("HouseNumber")
	private String houseNumber;

	public String getHouseNumber()
	{
		return houseNumber;
	}

	public String getZip()
	{
		return zip;
	}

	/**
	 * Leaves out storeCode and houseNumber, even though both are mapped fields.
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
