/*
 * Base for components that register with the shared registry when constructed and can be marked
 * initialized at most once. Both initialize paths notify the registry before setting the flag, and
 * a second call throws.
 */
package app;

abstract class InitializableComponent extends BaseInitializer {
    private boolean initialized;

    InitializableComponent(Config config) {
        super(config);
        // Registration happens in this constructor, before any subclass constructor body runs.
        registry.register(this);
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!shouldInitialize()) {
            registry.onComponentInitialized();
            this.initialized = true;
        }
    }

    public final void initializeNow() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onPreInitialize();
        registry.onComponentInitialized();
        this.initialized = true;
    }

    // Hook run before the component is marked initialized
    protected void onPreInitialize() {
    }

    protected abstract boolean shouldInitialize();
}
