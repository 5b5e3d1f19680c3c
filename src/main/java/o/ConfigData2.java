/*
 * Mutable holder of five string values, each assigned through its own setter with no checks; only
 * readValue and thirdValue have getters. Each field stays null until its setter runs.
 */
package o;

public class ConfigData2 {

    private String readValue;
    private String writeValue;
    private String firstValue;
    private String thirdValue;
    private String secondValue;

    public void setWriteValue(String writeValue) {
        this.writeValue = writeValue;
    }

    public String getReadValue() {
        return readValue;
    }

    public void setReadValue(String readValue) {
        this.readValue = readValue;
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

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }
}
