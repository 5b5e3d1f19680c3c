package o;

import java.util.Map;

/** Headers that every request to the location server carries (SdkContext.getServerConfig). */
public interface HeaderProvider {
    Map<String, String> getHeaders();
}
