package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The single sign-on providers by position, as the "thirdpartysso" home tiles name them. The
 * position comes from the hidden class table, which also registers the providers.
 */
public class SsoRegistry {
    private static SsoRegistry instance;
    private final List<SsoConfig> configs = new ArrayList<>();

    public static synchronized SsoRegistry getInstance() {
        if (instance == null) {
            instance = new SsoRegistry();
        }
        return instance;
    }

    public SsoConfig get(int position) {
        return configs.get(position);
    }
}
