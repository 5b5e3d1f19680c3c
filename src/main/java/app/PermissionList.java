package app;

import android.Manifest;

/** The location permissions that the location settings screen asks for, precise first. */
final class PermissionList {
    private PermissionList() {
    }

    static String[] locationPermissions() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
