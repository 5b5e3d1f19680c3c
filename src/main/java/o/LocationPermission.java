/*
 * Three location authorization levels, each mapped one-to-one to the API enum by
 * LocationPermissionMapper.
 */
package o;

public enum LocationPermission {
    AUTHORIZED_ALWAYS,
    AUTHORIZED_WHEN_IN_USE,
    DENIED
}
