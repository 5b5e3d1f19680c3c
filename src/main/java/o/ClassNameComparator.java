package o;

import java.util.Comparator;

final class ClassNameComparator implements Comparator {
    ClassNameComparator(ComponentRegistry registry) {
    }

    @Override
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        // Sorts by canonical class name; anonymous and local classes have none, so they throw
        // here.
        return ((Component) obj).getClass().getCanonicalName().compareTo(((Component) obj2).getClass().getCanonicalName());
    }
}
