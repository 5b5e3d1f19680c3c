package o;

/** An observer that an ObserverRegistry holds; no caller reads a member of it. */
public interface RegistryObserver {
}
