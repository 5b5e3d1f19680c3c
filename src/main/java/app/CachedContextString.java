/*
 * Implements StringSource by calling ContextInfo.lookup with the stored context on the first read
 * and returning the stored result on later reads.
 */
package app;

import android.content.Context;

public class CachedContextString implements StringSource {
    private final Context context;
    private String cachedValue;
    /**
     * Records whether the lookup has run, so a null result is kept and the lookup is not repeated.
     */
    private boolean loaded;

    public CachedContextString(Context context) {
     super();
        this.loaded = false;
        this.context = context;
    }

    // Looks the value up once and then serves the cached result.
    @Override
    public String read() {
        if(!this.loaded) {
            this.cachedValue = ContextInfo.lookup(this.context);
            this.loaded = true;
        }

        if(this.cachedValue != null) {
            return this.cachedValue;
        }

        return null;
    }
}
