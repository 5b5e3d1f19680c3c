package o;

/** Base of RequestSetProvider; declares nothing. */
public interface ProviderBase {
}
