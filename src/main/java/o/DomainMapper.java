/*
 * Stateless singleton Mapper that casts each input to SourceEntry and returns whatever
 * InclusionExclusionSource.access$2700 produces for it.
 */
package o;

final class DomainMapper implements Mapper {
    private static final DomainMapper INSTANCE = new DomainMapper();

    private DomainMapper() {
    }

    public static Mapper get() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object map(java.lang.Object obj) {
        return InclusionExclusionSource.access$2700((SourceEntry) obj);
    }
}
