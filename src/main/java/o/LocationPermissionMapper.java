package o;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionMapper {
    /**
     * Maps one-to-one to the API enum. A constant without a branch here reaches default and throws
     * NoWhenBranchMatchedException.
     */
    public static final LocationAuthorization toApiLocationPermissionState(LocationPermission locationPermission) {
        Intrinsics.checkNotNullParameter(locationPermission, "$this$toApiLocationPermissionState");
        switch (locationPermission) {
            case AUTHORIZED_ALWAYS:
                return LocationAuthorization.authorized_always;
            case AUTHORIZED_WHEN_IN_USE:
                return LocationAuthorization.authorized_when_in_use;
            case DENIED:
                return LocationAuthorization.denied;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
