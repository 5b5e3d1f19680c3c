package o;

/**
 * The ordering platforms that the app can talk to; the recent-order tile picks one by its kind.
 */
public final class Platform {
    private Platform() {
    }

    public enum Kind {
        OPENDINING,
        /** The platform whose menus and orders come in the "MM" form (MenuParser, OrderParser). */
        MM
    }
}
