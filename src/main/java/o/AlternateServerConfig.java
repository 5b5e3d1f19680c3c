package o;

/** A usage token for the location server's alternate endpoint (LocationApiClient picks alternateUrl). */
public class AlternateServerConfig extends ElvetroTokenHeaders {
    public AlternateServerConfig(String usageToken) {
        super(usageToken);
    }
}
