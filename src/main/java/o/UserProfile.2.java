/*
 * Gson model of a user's contact and identity details: ten String fields filled from JSON keys of
 * the same names, each with a getter and a setter, plus a toString that prints all of them. Fields
 * whose key is absent stay null, and nothing here checks or reformats the values.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    /**
     * Each annotation repeats the field name, pinning the JSON key so that renaming a Java field
     * does not change what is read or written.
     */
    @SerializedName("zip")
    private String zip;
    @SerializedName("address")
    private String address;
    @SerializedName("suite")
    private String suite;
    @SerializedName("last")
    private String last;
    @SerializedName("phone")
    private String phone;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    /**
     * Held as raw text with no date parsing, so its format is whatever the JSON carries.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("userId")
    private String userId;
    @SerializedName("first")
    private String first;

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getZip() {
        return zip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setSuite(String suite) {
        this.suite = suite;
    }

    public String getSuite() {
        return suite;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getLast() {
        return last;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getFirst() {
        return first;
    }

    /**
     * Quotes every field, printing an absent one as 'null', under the label GPMUserModel;
     * dateOfBirth comes before state, unlike the field order.
     */
    @Override
    public String toString() {
        return
                "GPMUserModel{" +
                        "zip = '" + zip + '\'' +
                        ",address = '" + address + '\'' +
                        ",suite = '" + suite + '\'' +
                        ",last = '" + last + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",city = '" + city + '\'' +
                        ",dateOfBirth = '" + dateOfBirth + '\'' +
                        ",state = '" + state + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",first = '" + first + '\'' +
                        "}";
    }

}
