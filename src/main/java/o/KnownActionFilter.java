/*
 * Singleton filter that reports a code as known when the registry's code map finds a non-null
 * entry for it.
 */
package o;

final class KnownActionFilter implements ActionCodeFilter {

    private KnownActionFilter() { }

    final static ActionCodeFilter INSTANCE = new KnownActionFilter();

    @Override
    public final boolean isKnown(int code) {
        return ActionRegistry.registry.codeMap.find(code) != null;
    }
}
