/*
 * Fixed set of login modes. Each mode holds six immutable boolean permissions, which are set by
 * the constructor and read through package-private getters. The getters are declared in a
 * different order from the constructor parameters, so read each constant's arguments against the
 * constructor. For example, NATIVE_ONLY turns on native, app and nativeFallback and turns off the
 * rest.
 */
package o;

public enum LoginBehavior {
    /**
     * Allows every route except device auth, and allows both web and native fallback.
     */
    NATIVE_WITH_FALLBACK(
            true,
            true,
            true,
            false,
            true,
            true
    ),
    NATIVE_ONLY(
            true,
            true,
            false,
            false,
            false,
            true
    ),
    /**
     * Only appAllowed, the second argument, is true.
     */
    KATANA_ONLY(
            false,
            true,
            false,
            false,
            false,
            false
    ),
    /**
     * Allows web with web fallback.
     */
    WEB_ONLY(
            false,
            false,
            true,
            false,
            true,
            false
    ),
    /**
     * Same as WEB_ONLY except that webFallbackAllowed is false.
     */
    WEB_VIEW_ONLY(
            false,
            false,
            true,
            false,
            false,
            false
    ),
    /**
     * Only deviceAuthAllowed, the fourth argument, is true.
     */
    DEVICE_AUTH(
            false,
            false,
            false,
            true,
            false,
            false
    );

    /**
     * Lists all six constants in declaration order.
     */
    private static final LoginBehavior[] ALL = {
            NATIVE_WITH_FALLBACK,
            NATIVE_ONLY,
            KATANA_ONLY,
            WEB_ONLY,
            WEB_VIEW_ONLY,
            DEVICE_AUTH,
    };

    boolean isNativeAllowed() {
        return nativeAllowed;
    }

    boolean isNativeFallbackAllowed() {
        return nativeFallbackAllowed;
    }

    boolean isAppAllowed() {
        return appAllowed;
    }

    boolean isWebAllowed() {
        return webAllowed;
    }

    boolean isDeviceAuthAllowed() {
        return deviceAuthAllowed;
    }

    boolean isWebFallbackAllowed() {
        return webFallbackAllowed;
    }

    private final boolean nativeAllowed;
    private final boolean appAllowed;
    private final boolean webAllowed;
    private final boolean deviceAuthAllowed;
    private final boolean webFallbackAllowed;
    private final boolean nativeFallbackAllowed;

    /**
     * The argument order is native, app, web, deviceAuth, webFallback, nativeFallback. Swapping
     * two booleans still compiles but silently changes what a mode allows.
     */
    LoginBehavior(
            boolean nativeAllowed,
            boolean appAllowed,
            boolean webAllowed,
            boolean deviceAuthAllowed,
            boolean webFallbackAllowed,
            boolean nativeFallbackAllowed) {
        this.nativeAllowed = nativeAllowed;
        this.appAllowed = appAllowed;
        this.webAllowed = webAllowed;
        this.deviceAuthAllowed = deviceAuthAllowed;
        this.webFallbackAllowed = webFallbackAllowed;
        this.nativeFallbackAllowed = nativeFallbackAllowed;
    }
}
