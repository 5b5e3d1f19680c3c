/*
 * Plain mutable holder of four strings named first through fourth, with one getter and one setter
 * each and no other logic; every field is null until its setter runs.
 */
package o;

public class PushExtras
{
    private String first;
    private String fourth;
    private String second;
    private String third;
    
    public String getFirst() {
        return this.first;
    }
    
    public String getFourth() {
        return this.fourth;
    }
    
    public String getSecond() {
        return this.second;
    }
    
    public String getThird() {
        return this.third;
    }
    
    public void setFirst(final String first) {
        this.first = first;
    }
    
    public void setFourth(final String fourth) {
        this.fourth = fourth;
    }
    
    public void setSecond(final String second) {
        this.second = second;
    }
    
    public void setThird(final String third) {
        this.third = third;
    }
}
