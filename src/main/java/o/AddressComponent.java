/*
 * Holds one address component that Gson fills from the JSON keys types, short_name and long_name.
 * The long name has no getter and appears only in toString, which prints all three fields.
 */
package o;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class AddressComponent
{
    @SerializedName("types")
    private List<String> types;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("long_name")
    private String longName;

    public List<String> getTypes() {
        return types;
    }

    public String getShortName() {
        return shortName;
    }

    @Override
    public String toString() {
        return  "AddressComponentsItem{" +
                "types = '" + types +
                "',short_name = '" + shortName +
                "',long_name = '" + longName + "'}";
    }
}
