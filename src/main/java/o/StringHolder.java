/*
 * A serializable holder of seven independent string fields. Each field has a plain getter and
 * setter and stays null until set.
 */
package o;

import java.io.Serializable;

public class StringHolder implements Serializable {
    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable while the fields stay
     * compatible. Changing it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -4537180709865812402L;
    private String first;
    private String second;
    private String third;
    private String fourth;
    private String fifth;

    private String sixth;
    private String seventh;



    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public String getFourth() {
        return fourth;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public String getFifth() {
        return fifth;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }

    public String getSixth() {
        return sixth;
    }

    public void setSixth(String sixth) {
        this.sixth = sixth;
    }

    public String getSeventh() {
        return seventh;
    }

    public void setSeventh(String seventh) {
        this.seventh = seventh;
    }
}
