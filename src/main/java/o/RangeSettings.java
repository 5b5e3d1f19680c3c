/*
 * Serializable pair of boxed Double bounds; either may be null, and nothing here checks that lower
 * stays at or below upper.
 */
package o;

import java.io.Serializable;

public class RangeSettings implements Serializable {

    private static final long serialVersionUID = -7669406613099383739L;
    private java.lang.Double upper;

    private java.lang.Double lower;
    public java.lang.Double getUpper() {
        return upper;
    }

    public void setUpper(java.lang.Double upper) {
        this.upper = upper;
    }

    public java.lang.Double getLower() {
        return lower;
    }

    public void setLower(java.lang.Double lower) {
        this.lower = lower;
    }
}
