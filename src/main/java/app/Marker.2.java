/*
 * Declares no methods and is package-private, so only types in app can refer to it.
 */
package app;

interface Marker {
}
