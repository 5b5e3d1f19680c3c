package o;

/** A tracking feature that the device offers (LocationServiceManager.getFeatures), by name. */
public class Feature {
    final String name;

    public Feature(String name) {
        this.name = name;
    }
}
