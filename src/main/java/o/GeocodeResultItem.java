/*
 * Gson-mapped result entry: each field is filled from the JSON key named in its SerializedName
 * annotation. Only the address components have a getter, and toString prints all five fields.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResultItem
{
    @SerializedName(value = "geometry")
    private Geometry geometry;
    @SerializedName(value = "types")
    private List<String> types;
    @SerializedName(value = "address_components")
    private List<AddressComponent> addressComponents;
    @SerializedName(value = "place_id")
    private String placeId;
    @SerializedName(value = "formatted_address")
    private String formattedAddress;

    public GeocodeResultItem() {
    }

    public List<AddressComponent> getAddressComponents() {
        return this.addressComponents;
    }

    @Override
    public String toString() {
        // The label reads ResultsItem and the keys use the JSON names rather than the field names,
        // so the output matches the incoming JSON shape.
        return "ResultsItem{formatted_address = '" + this.formattedAddress + '\'' + ',' + "types = '" + this.types + '\'' + ',' + "geometry = '" + this.geometry + '\'' + ',' + "address_components = '" + this.addressComponents + '\'' + ',' + "place_id = '" + this.placeId + '\'' + '}';
    }
}
