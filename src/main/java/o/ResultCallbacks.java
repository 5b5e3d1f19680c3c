package o;

/**
 * Contract for adding a listener typed by TResult and for cancelling.
 */
interface ResultCallbacks<TResult> {

    void addListener(getPackageResourcePath<TResult> result);

    void cancel();

}
