/*
 * Enumerates arrival states, each carrying the lowercase hyphenated string it stands for in text
 * form.
 */
package o;

public enum ArrivalStatus {
    ARRIVED("arrived"),
    IN_TRANSIT("in-transit"),
    APPROACHING("approaching"),
    INITIATED_ARRIVED("initiated-arrived"),
    UNKNOWN("unknown");

    public final String value;

    ArrivalStatus(String value) {
        this.value = value;
    }
}
