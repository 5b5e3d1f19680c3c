package o;

import java.util.List;

/** The name and price of an add-on or drink set, with the set and a-la-carte options chosen in it. */
public class AddOnDetail implements java.io.Serializable {
    private String name;
    private String price;
    private List<SetOption> setOptions;
    private List<AlaCarteOption> alaCarteOptions;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public List<SetOption> getSetOptions() {
        return setOptions;
    }

    public List<AlaCarteOption> getAlaCarteOptions() {
        return alaCarteOptions;
    }
}
