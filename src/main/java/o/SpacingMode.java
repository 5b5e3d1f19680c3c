/*
 * Three spacing modes; declaration order fixes each constant's ordinal.
 */
package o;

enum SpacingMode {
    SIGNIFICANT,
    CONTINUOUS,
    OFF
}
