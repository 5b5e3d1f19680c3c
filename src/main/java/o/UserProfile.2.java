package o;

/**
 * A plain holder of string fields. Setters store values as given, null included, and nothing is
 * checked or converted here.
 */
public class UserProfile {
    @dispatchGenericPointerEvent(write = "zip")
    private String zip;
    @dispatchGenericPointerEvent(write = "address")
    private String address;
    @dispatchGenericPointerEvent(write = "suite")
    private String suite;
    @dispatchGenericPointerEvent(write = "last")
    private String last;
    @dispatchGenericPointerEvent(write = "phone")
    private String phone;
    @dispatchGenericPointerEvent(write = "city")
    private String city;
    @dispatchGenericPointerEvent(write = "state")
    private String state;
    /**
     * dateOfBirth is kept as a String, like zip and phone, so no date parsing happens in this
     * class.
     */
    @dispatchGenericPointerEvent(write = "dateOfBirth")
    private String dateOfBirth;
    @dispatchGenericPointerEvent(write = "userId")
    private String userId;
    @dispatchGenericPointerEvent(write = "first")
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
     * Lists every field in a fixed order that differs from the declaration order (dateOfBirth
     * comes before state). Null values print as the text null inside the quotes, following Java
     * string concatenation.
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
