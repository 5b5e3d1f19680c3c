/*
 * Converts between ContactInfo and org.json JSONObject in both directions using the same key
 * names. fromJson reads each field through JsonHelper's typed getters. toJson writes booleans and
 * dates as strings, adds a fixed "style" entry and leaves out null fields. emailVerified is read
 * but not written.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import model.ContactInfo;

public class ContactJsonMapper {
	
	/**
	 * Creates an object of type {@link ContactInfo} from JSONObject
	 * @param json JSONObject
	 * @return {@link ContactInfo}, or null if json is null
	 */
	public static ContactInfo fromJson(JSONObject json) {
		
		if (json == null) {
			return null;
		}
		
		// How a missing key or a wrong type is handled depends on JsonHelper's getters, not on
		// this method.
		ContactInfo contactInfo = new ContactInfo();
		
		// optIn is read as a boolean here, while toJson writes it as the text of the Boolean.
		contactInfo.setOptIn(JsonHelper.getBoolean(json, "optIn"));
		contactInfo.setSalutation(JsonHelper.getString(json, "salutation"));
		contactInfo.setFirstName(JsonHelper.getString(json, "firstName"));
		contactInfo.setLastName(JsonHelper.getString(json, "lastName"));
		contactInfo.setCompanyName(JsonHelper.getString(json, "companyName"));
		contactInfo.setEmail(JsonHelper.getString(json, "email"));
		contactInfo.setAddress1(JsonHelper.getString(json, "address1"));
		contactInfo.setAddress2(JsonHelper.getString(json, "address2"));
		contactInfo.setCity(JsonHelper.getString(json, "city"));
		contactInfo.setStateProvince(JsonHelper.getString(json, "stateProvince"));
		contactInfo.setPostalCode(JsonHelper.getString(json, "postalCode"));
		contactInfo.setPhone(JsonHelper.getString(json, "phone"));
		contactInfo.setFax(JsonHelper.getString(json, "fax"));
		contactInfo.setMobilePhone(JsonHelper.getString(json, "mobilePhone"));
		// Both dates are read with getDate but written with toString, so a round trip needs
		// getDate to accept the text that toString produces.
		contactInfo.setDateOfBirth(JsonHelper.getDate(json, "dateOfBirth"));
		contactInfo.setAnniversaryDate(JsonHelper.getDate(json, "anniversaryDate"));
		contactInfo.setCountry(JsonHelper.getString(json, "country"));
		contactInfo.setPasswordHintQuestion(JsonHelper.getString(json, "passwordHintQuestion"));
		contactInfo.setPasswordHintAnswer(JsonHelper.getString(json, "passwordHintAnswer"));
		contactInfo.setCustom1(JsonHelper.getString(json, "custom1"));
		contactInfo.setCustom2(JsonHelper.getString(json, "custom2"));
		contactInfo.setCustom3(JsonHelper.getString(json, "custom3"));
		contactInfo.setCustom4(JsonHelper.getString(json, "custom4"));
		contactInfo.setCustom5(JsonHelper.getString(json, "custom5"));
		contactInfo.setCustom6(JsonHelper.getString(json, "custom6"));
		contactInfo.setUsername(JsonHelper.getString(json, "username"));
		contactInfo.setPassword(JsonHelper.getString(json, "password"));
		// toJson has no matching emailVerified entry, so this field only flows inward.
		contactInfo.setEmailVerified(JsonHelper.getBoolean(json, "emailVerified"));
		
		return contactInfo;
	}
	
	/**
	 * Formats an object of type {@link ContactInfo} to JSONObject
	 * @param profile object to be formated
	 * @return JSONObject object
	 * @throws JSONException
	 */
	public static JSONObject toJson(ContactInfo profile) throws JSONException {
		// profile must not be null; a null profile throws NullPointerException at the first
		// getter.
		JSONObject json = new JSONObject();
		
		// The "style" entry is added even when every contact field is null.
		json.put("style", "strings");
		
		// putOpt skips null values, so an unset field is left out of the JSON rather than sent as
		// null; Boolean.TRUE becomes the text "true".
		json.putOpt("optIn", profile.getOptIn() == null ? null : profile.getOptIn().toString());
		json.putOpt("salutation", profile.getSalutation());
		json.putOpt("firstName", profile.getFirstName());
		json.putOpt("lastName", profile.getLastName());
		json.putOpt("companyName", profile.getCompanyName());
		json.putOpt("email", profile.getEmail());
		json.putOpt("address1", profile.getAddress1());
		json.putOpt("address2", profile.getAddress2());
		json.putOpt("city", profile.getCity());
		json.putOpt("stateProvince", profile.getStateProvince());
		json.putOpt("postalCode", profile.getPostalCode());
		json.putOpt("phone", profile.getPhone());
		json.putOpt("fax", profile.getFax());
		json.putOpt("mobilePhone", profile.getMobilePhone());
		// Dates are written with their own toString format, and only when they are set.
		json.putOpt("dateOfBirth", profile.getDateOfBirth() == null ? null : profile.getDateOfBirth().toString());
		json.putOpt("anniversaryDate", profile.getAnniversaryDate() == null ? null : profile.getAnniversaryDate().toString());
		json.putOpt("country", profile.getCountry());
		json.putOpt("passwordHintQuestion", profile.getPasswordHintQuestion());
		json.putOpt("passwordHintAnswer", profile.getPasswordHintAnswer());
		json.putOpt("custom1", profile.getCustom1());
		json.putOpt("custom2", profile.getCustom2());
		json.putOpt("custom3", profile.getCustom3());
		json.putOpt("custom4", profile.getCustom4());
		json.putOpt("custom5", profile.getCustom5());
		json.putOpt("custom6", profile.getCustom6());
		json.putOpt("username", profile.getUsername());
		json.putOpt("password", profile.getPassword());
		
		return json;
	}
}
