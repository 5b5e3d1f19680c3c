/*
 * Holds fourteen ordinal string slots as public fields, thirteen of which also have a getter and
 * setter; thirteenth is reachable only as a field. The instance initializer sets sixth through
 * fourteenth to empty strings, while first through fifth stay null until assigned.
 */
package o;

public class LocalizedStrings
{
    /**
     * Public, so writes can bypass the setters; a getter returns whatever was assigned last by
     * either route.
     */
    public String sixth;
    public String second;
    public String seventh;
    public String ninth;
    public String fourth;
    public String eleventh;
    public String third;
    public String tenth;
    public String twelfth;
    public String eighth;
    public String fourteenth;
    public String first;
    public String fifth;
    public String thirteenth;


    {
        // Runs before any constructor body, so on a new instance getSixth returns an empty string
        // while getFirst returns null.
        this.sixth = "";
        this.seventh = "";
        this.eighth = "";
        this.ninth = "";
        this.tenth = "";
        this.eleventh = "";
        this.twelfth = "";
        this.thirteenth = "";
        this.fourteenth = "";
    }

    public String getFirst() {
        // Null on a new instance, since the initializer does not set first.
        return this.first;
    }

    public void setFirst(final String first) {
        this.first = first;
    }

    public String getSecond() {
        return this.second;
    }

    public void setSecond(final String second) {
        this.second = second;
    }

    public String getThird() {
        return this.third;
    }

    public void setThird(final String third) {
        this.third = third;
    }

    public String getFifth() {
        // Also null until set; only the sixth to fourteenth slots get the empty default.
        return this.fifth;
    }

    public void setFifth(final String fifth) {
        this.fifth = fifth;
    }

    public String getFourth() {
        return this.fourth;
    }

    public void setFourth(final String fourth) {
        this.fourth = fourth;
    }

    public String getSixth() {
        return this.sixth;
    }

    public void setSixth(final String sixth) {
        this.sixth = sixth;
    }

    public String getSeventh() {
        return this.seventh;
    }

    public void setSeventh(final String seventh) {
        this.seventh = seventh;
    }

    public String getEighth() {
        return this.eighth;
    }

    public void setEighth(final String eighth) {
        this.eighth = eighth;
    }

    public String getNinth() {
        return this.ninth;
    }

    public void setNinth(final String ninth) {
        this.ninth = ninth;
    }

    public String getTenth() {
        return this.tenth;
    }

    public void setTenth(final String tenth) {
        this.tenth = tenth;
    }

    public String getEleventh() {
        return this.eleventh;
    }

    public void setEleventh(final String eleventh) {
        this.eleventh = eleventh;
    }

    public String getTwelfth() {
        return this.twelfth;
    }

    public void setTwelfth(final String twelfth) {
        this.twelfth = twelfth;
    }

    public String getFourteenth() {
        return this.fourteenth;
    }

    public void setFourteenth(final String fourteenth) {
        // Takes null as well, which replaces the empty default.
        this.fourteenth = fourteenth;
    }
}
