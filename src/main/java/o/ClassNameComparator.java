/*
 * Orders Component instances alphabetically by the canonical name of their runtime class; the
 * registry passed to the constructor is ignored.
 */
package o;

import java.util.Comparator;

final class ClassNameComparator implements Comparator {
    ClassNameComparator(ComponentRegistry registry) {
    }

    @Override
    public final int compare(java.lang.Object first, java.lang.Object second) {
        return ((Component) first).getClass().getCanonicalName().compareTo(((Component) second).getClass().getCanonicalName());
    }
}
