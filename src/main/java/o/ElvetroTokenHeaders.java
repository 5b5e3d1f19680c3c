/*
 * Supplies one request header, Elvetro-Usage-Token, carrying the token given at construction; each
 * getHeaders call builds a new mutable map.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class ElvetroTokenHeaders implements HeaderProvider
{
    private String usageToken;
    
    public ElvetroTokenHeaders(final String usageToken) {
        this.usageToken = usageToken;
    }
    
    @Override
    public Map<String, String> getHeaders() {
        final HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Elvetro-Usage-Token", this.usageToken);
        return headers;
    }
}
