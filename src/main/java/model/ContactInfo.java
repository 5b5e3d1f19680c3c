/*
 * Holds a contact's name and phone, email, fax and mobile strings, set and read one by one through
 * plain setters and getters, and can be stored or sent with Java serialization.
 */
package model;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = -5704970320742436675L;
    private String phone;
    private String email;
    private String fax;
    private String mobile;
    private String name;


    /**
     * Every field starts as null until its setter is called.
     */
    public ContactInfo(

    ) {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
