/*
 * Serializable pair of a field id and its string value, set through setters; toString prints both
 * under the label ClassPojo.
 */
package o;

import java.io.Serializable;

public class FieldValue implements Serializable
{
    private String fieldid;

    private String value;

    public void setFieldid(String fieldid)
    {
        this.fieldid = fieldid;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [fieldid = " + fieldid + ", value = " + value + "]";
    }
}
