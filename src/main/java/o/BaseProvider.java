/*
 * Abstract base that exposes one static, shared FirebaseInitProvider through two getters that
 * return the same field, which is null until assigned.
 */
package o;

public abstract class BaseProvider extends BaseComponent {
    protected static FirebaseInitProvider provider;

    public static BaseProvider getInstance() {
        return provider;
    }

    public static FirebaseInitProvider getProvider() {
        return provider;
    }

    protected BaseProvider() {
        super(null, null);
    }
}
