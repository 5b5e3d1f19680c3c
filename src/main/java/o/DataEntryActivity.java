/*
 * Fixes isExpiryValid to Integer and adds a select that returns this type.
 */
package o;

public interface DataEntryActivity extends isExpiryValid<Integer> {
    DataEntryActivity select(int i);
}
