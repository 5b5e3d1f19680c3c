package o;

import java.util.List;

public class AddressComponent
{
    /**
     * Each field carries the snake_case key named in its annotation, the same labels toString
     * prints.
     */
    @dispatchGenericPointerEvent(write="types")
    private List<String> types;
    @dispatchGenericPointerEvent(write="short_name")
    private String shortName;
    @dispatchGenericPointerEvent(write="long_name")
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
