/*
 * Holds one store record deserialized from JSON by Gson. Each @SerializedName key maps to the
 * field of the same name, and nested objects such as the address, fuel and car wash services and
 * location are parsed into their own model types. Every field has a plain setter and getter with
 * no checks, so values pass through exactly as received. Implementing Serializable lets a whole
 * record be passed through Java serialization, which also requires every nested type it holds to
 * be serializable.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A key absent from the JSON leaves its field at the Java default: null for objects, strings and
 * the list, false for the booleans, 0 for numberOfPumps and 0.0 for geofenceDistanceMeters.
 */
public class DataItem implements Serializable {

	@SerializedName("storeNumber")
	private String storeNumber;

	/**
	 * Kept as a primitive, so a JSON null or a missing key both read back as false and cannot be
	 * told apart from an explicit false.
	 */
	@SerializedName("isFullService")
	private boolean isFullService;

	@SerializedName("address")
	private Address address;

	@SerializedName("carWashService")
	private CarWashService carWashService;

	@SerializedName("partnerStoreInfo")
	private PartnerStoreInfo partnerStoreInfo;

	@SerializedName("loyaltyService")
	private LoyaltyService loyaltyService;

	@SerializedName("mobilePaymentStatus")
	private MobilePaymentStatus mobilePaymentStatus;

	@SerializedName("services")
	private List<String> services;

	/**
	 * Kept as the raw string from the JSON; nothing here parses it into a date or time.
	 */
	@SerializedName("updatedOn")
	private String updatedOn;

	@SerializedName("storeId")
	private String storeId;

	@SerializedName("hardGeofenceEnforced")
	private boolean hardGeofenceEnforced;

	@SerializedName("numberOfPumps")
	private int numberOfPumps;

	@SerializedName("timeZoneInfo")
	private TimeZoneInfo timeZoneInfo;

	@SerializedName("sitePasscodeEnforced")
	private boolean sitePasscodeEnforced;

	@SerializedName("fuelBrand")
	private String fuelBrand;

	@SerializedName("tenantName")
	private String tenantName;

	@SerializedName("fuelService")
	private FuelService fuelService;

	@SerializedName("geoLocation")
	private GeoLocation geoLocation;

	@SerializedName("phone")
	private String phone;

	@SerializedName("tenantId")
	private String tenantId;

	@SerializedName("storeName")
	private String storeName;

	/**
	 * Held as a double, so fractional meter values from the JSON are kept as received.
	 */
	@SerializedName("geofenceDistanceMeters")
	private double geofenceDistanceMeters;

	public void setStoreNumber(String storeNumber){
		this.storeNumber = storeNumber;
	}

	public String getStoreNumber(){
		return storeNumber;
	}

	/**
	 * The setter and getter keep the field's is prefix, so the getter is isIsFullService rather
	 * than isFullService.
	 */
	public void setIsFullService(boolean isFullService){
		this.isFullService = isFullService;
	}

	public boolean isIsFullService(){
		return isFullService;
	}

	public void setAddress(Address address){
		this.address = address;
	}

	public Address getAddress(){
		return address;
	}

	public void setCarWashService(CarWashService carWashService){
		this.carWashService = carWashService;
	}

	public CarWashService getCarWashService(){
		return carWashService;
	}

	public void setPartnerStoreInfo(PartnerStoreInfo partnerStoreInfo){
		this.partnerStoreInfo = partnerStoreInfo;
	}

	public PartnerStoreInfo getPartnerStoreInfo(){
		return partnerStoreInfo;
	}

	public void setLoyaltyService(LoyaltyService loyaltyService){
		this.loyaltyService = loyaltyService;
	}

	public LoyaltyService getLoyaltyService(){
		return loyaltyService;
	}

	public void setMobilePaymentStatus(MobilePaymentStatus mobilePaymentStatus){
		this.mobilePaymentStatus = mobilePaymentStatus;
	}

	public MobilePaymentStatus getMobilePaymentStatus(){
		return mobilePaymentStatus;
	}

	/**
	 * Stores the caller's list itself with no copy, and getServices hands back that same list, so
	 * edits through either reference show in this record.
	 */
	public void setServices(List<String> services){
		this.services = services;
	}

	public List<String> getServices(){
		return services;
	}

	public void setUpdatedOn(String updatedOn){
		this.updatedOn = updatedOn;
	}

	public String getUpdatedOn(){
		return updatedOn;
	}

	public void setStoreId(String storeId){
		this.storeId = storeId;
	}

	public String getStoreId(){
		return storeId;
	}

	public void setHardGeofenceEnforced(boolean hardGeofenceEnforced){
		this.hardGeofenceEnforced = hardGeofenceEnforced;
	}

	public boolean isHardGeofenceEnforced(){
		return hardGeofenceEnforced;
	}

	public void setNumberOfPumps(int numberOfPumps){
		this.numberOfPumps = numberOfPumps;
	}

	public int getNumberOfPumps(){
		return numberOfPumps;
	}

	public void setTimeZoneInfo(TimeZoneInfo timeZoneInfo){
		this.timeZoneInfo = timeZoneInfo;
	}

	public TimeZoneInfo getTimeZoneInfo(){
		return timeZoneInfo;
	}

	public void setSitePasscodeEnforced(boolean sitePasscodeEnforced){
		this.sitePasscodeEnforced = sitePasscodeEnforced;
	}

	public boolean isSitePasscodeEnforced(){
		return sitePasscodeEnforced;
	}

	public void setFuelBrand(String fuelBrand){
		this.fuelBrand = fuelBrand;
	}

	public String getFuelBrand(){
		return fuelBrand;
	}

	public void setTenantName(String tenantName){
		this.tenantName = tenantName;
	}

	public String getTenantName(){
		return tenantName;
	}

	public void setFuelService(FuelService fuelService){
		this.fuelService = fuelService;
	}

	public FuelService getFuelService(){
		return fuelService;
	}

	public void setGeoLocation(GeoLocation geoLocation){
		this.geoLocation = geoLocation;
	}

	public GeoLocation getGeoLocation(){
		return geoLocation;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setTenantId(String tenantId){
		this.tenantId = tenantId;
	}

	public String getTenantId(){
		return tenantId;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setGeofenceDistanceMeters(double geofenceDistanceMeters){
		this.geofenceDistanceMeters = geofenceDistanceMeters;
	}

	public double getGeofenceDistanceMeters(){
		return geofenceDistanceMeters;
	}

	@Override
 	public String toString(){
		// String fields are wrapped in single quotes while booleans, numbers, the list and nested
		// objects are not, so a null string prints as 'null' and a null object as null; nested
		// objects print through their own toString.
		return 
			"DataItem{" + 
			"storeNumber='" + storeNumber + '\'' + 
			", isFullService=" + isFullService + 
			", address=" + address + 
			", carWashService=" + carWashService + 
			", partnerStoreInfo=" + partnerStoreInfo + 
			", loyaltyService=" + loyaltyService + 
			", mobilePaymentStatus=" + mobilePaymentStatus + 
			", services=" + services + 
			", updatedOn='" + updatedOn + '\'' + 
			", storeId='" + storeId + '\'' + 
			", hardGeofenceEnforced=" + hardGeofenceEnforced + 
			", numberOfPumps=" + numberOfPumps + 
			", timeZoneInfo=" + timeZoneInfo + 
			", sitePasscodeEnforced=" + sitePasscodeEnforced + 
			", fuelBrand='" + fuelBrand + '\'' + 
			", tenantName='" + tenantName + '\'' + 
			", fuelService=" + fuelService + 
			", geoLocation=" + geoLocation + 
			", phone='" + phone + '\'' + 
			", tenantId='" + tenantId + '\'' + 
			", storeName='" + storeName + '\'' + 
			", geofenceDistanceMeters=" + geofenceDistanceMeters + 
			"}";
		}
}
