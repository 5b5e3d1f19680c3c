/*
 * Serializable holder of four independent String values, each with a plain getter and setter and
 * no validation, so any of them may be null until set.
 */
package o;

import java.io.Serializable;

public class FormFields implements Serializable {
    /**
     * Serial version ID.
     */
    private static final long serialVersionUID = 3789483990499812147L;

    /**
     * All four fields start null; fourth is declared before third, but each accessor reads and
     * writes only its own field.
     */
    private String first;
    private String second;
    private String fourth;
    private String third;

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

    public String getFourth() {
        return fourth;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
