/*
 * Plain serializable holder of three independent string values, each with its own getter and
 * setter; every field starts as null and nothing checks or links the values.
 */
package app;

import java.io.Serializable;

public class DataHolder implements Serializable {

    private String firstValue;

    private String secondValue;

    private String thirdValue;

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }
}
