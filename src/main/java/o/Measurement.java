/*
 * Serializable holder of a numeric value, unit and validity flag, set only by the three-argument
 * constructor. The no-argument constructor leaves them at 0.0, null and false.
 */
package o;

import java.io.Serializable;

public class Measurement implements Serializable
{
    private static final long serialVersionUID = -3231563477177192222L;
    private double value;
    private String unit;
    private boolean valid;

    public Measurement()
    {

    }

    public Measurement(double value, String unit, boolean valid)
    {
        this.value = value;
        this.unit = unit;
        this.valid = valid;
    }

    public double getValue()
    {
        return value;
    }

}
