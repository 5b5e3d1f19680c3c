/*
 * Holds a person's name, postal address, phone number and card fields (number, month, year,
 * verification value) as plain strings, plus a note and extra info. Gson reads and writes it: each
 * SerializedName gives the JSON key, so phoneNumber maps to phone_number and verificationValue to
 * verification_value. The getters and setters only store and return values, with no checks or
 * formatting.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.Gson;

public class PaymentDetails {

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("address1")
    @Expose
    private String address1;

    @SerializedName("address2")
    @Expose
    private String address2;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("zip")
    @Expose
    private String zip;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("number")
    @Expose
    private String number;

    /**
     * Month and year are separate strings, so any format or padding such as 07 stays exactly as
     * the caller set it.
     */
    @SerializedName("month")
    @Expose
    private String month;

    @SerializedName("year")
    @Expose
    private String year;

    @SerializedName("verification_value")
    @Expose
    private String verificationValue;

    /**
     * note and extraInfo have no SerializedName, so Gson uses their field names as keys; lacking
     * Expose would drop them only with a Gson built to require Expose, which toString does not
     * use.
     */
    private String note;

    private String extraInfo;
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getVerificationValue() {
        return this.verificationValue;
    }

    public void setVerificationValue(String verificationValue) {
        this.verificationValue = verificationValue;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * A new Gson instance is created on each call and given the whole object. That
     * includes number and verificationValue.
     */
    @Override
    public String toString() {
        // A default Gson leaves out fields that are null, so unset values do not appear in the
        // JSON.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
