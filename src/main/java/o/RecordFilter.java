/*
 * Contract for one check deciding whether an Item matches given Criteria.
 */
package o;

public abstract interface RecordFilter {

    boolean matches(Item item, Criteria crit);
}
