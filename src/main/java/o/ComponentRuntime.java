package o;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Holds all registered components and hands out their providers, either directly by interface or as sets.
 */
public class ComponentRuntime extends AbstractComponentContainer {
  @SuppressWarnings("unchecked")
  private static final Provider<Set<java.lang.Object>> EMPTY_SET_PROVIDER = Providers.empty();

  /**
   * The same LazyProvider instance stored here is reused by both indexes below, so direct and set
   * lookups of one component share a single provider.
   */
  private final Map<Component<?>, LazyProvider<?>> components = new HashMap<>();

  // Providers of direct (non-set) components, keyed by provided interface
  private final Map<java.lang.Class<?>, LazyProvider<?>> providers = new HashMap<>();

  // Set injection: a Set<Foo> collects all non-direct components providing Foo.
  private final Map<java.lang.Class<?>, LazyProvider<Set<?>>> setProviders = new HashMap<>();

  private final EventBus eventBus;

  public ComponentRuntime(Executor defaultEventExecutor,
      Iterable<ComponentRegistrar> registrars, Component<?>... additionalComponents) {
    eventBus = new EventBus(defaultEventExecutor);

    List<Component<?>> componentsToAdd = new ArrayList<>();

    // The event bus is registered as a component itself
    componentsToAdd.add(Component.of(eventBus, EventBus.class, SyncSubscriber.class,
        AsyncSubscriber.class));
    for (ComponentRegistrar registrar : registrars) {
      componentsToAdd.addAll(registrar.getComponents());
    }
    for (Component<?> c : additionalComponents) {
      if (c != null) {
        componentsToAdd.add(c);
      }
    }

    ComponentSorter.sort(componentsToAdd);
    // The factory runs only when the provider's get() is first called, not during construction.
    for (Component<?> component : componentsToAdd) {
      // Each component is created lazily by its factory, scoped to this runtime
      components.put(component, new LazyProvider<>(
          () -> component.getFactory().create(new ScopedComponentContainer(component, this))));
    }

    // Direct indexing runs first because it ends with validateDependencies, which looks only at
    // the providers map.
    indexDirectInjections();
    indexSetInjections();
  }

  /**
   * For all components, store "directly gettable" providers (get(Foo.class)) by defined interface.
   */
  private void indexDirectInjections() {
    for (Map.Entry<Component<?>, LazyProvider<?>> entry : components.entrySet()) {
      Component<?> component = entry.getKey();
      if (!component.isDirect()) {
        continue;
      }
      LazyProvider<?> provider = entry.getValue();
      for (java.lang.Class<?> directInterface : component.getProvidedInterfaces()) {
        // If two direct components provide the same interface, the one HashMap iteration reaches
        // last replaces the earlier entry.
        providers.put(directInterface, provider);
      }
    }

    validateDependencies();
  }

  /**
   * For all components, store set providers (getSet(Foo.class)) by defined interface.
   */
  private void indexSetInjections() {
    Map<java.lang.Class<?>, Set<LazyProvider<?>>> unvalidated = new HashMap<>();
    for (Map.Entry<Component<?>, LazyProvider<?>> entry : components.entrySet()) {
      Component<?> component = entry.getKey();
      if (component.isDirect()) {
        continue;
      }
      LazyProvider<?> provider = entry.getValue();
      for (java.lang.Class<?> providedInterface : component.getProvidedInterfaces()) {
        if (!unvalidated.containsKey(providedInterface)) {
          unvalidated.put(providedInterface, new HashSet<LazyProvider<?>>());
        }
        unvalidated.get(providedInterface).add(provider);
      }
    }

    for (Map.Entry<java.lang.Class<?>, Set<LazyProvider<?>>> entry : unvalidated.entrySet()) {
      Set<LazyProvider<?>> providerSet = entry.getValue();
      // Member providers are evaluated only when this set provider is first asked for its value,
      // not at indexing time.
      setProviders.put(entry.getKey(), new LazyProvider<>(() -> unwrapLazySet(providerSet)));
    }
  }

  /**
   * Transform a set of Provider objects to a Set<T>, evaluating each provider in the process.
   */
  @SuppressWarnings("unchecked")
  static Set unwrapLazySet(Set<LazyProvider<?>> set) {
    Set result = new HashSet();
    for (LazyProvider<?> provider : set) {
      result.add(provider.get());
    }
    // The result cannot be modified, and instances that are equal collapse into one element.
    return Collections.unmodifiableSet(result);
  }

  @Override
  public <T> Provider<T> get(java.lang.Class<T> anInterface) {
    Preconditions.checkNotNull(anInterface, "Null interface requested.");
    // Returns null for an interface no direct component provides, unlike getSet.
    return (Provider<T>) providers.get(anInterface);
  }

  @Override
  public <T> Provider<Set<T>> getSet(java.lang.Class<T> anInterface) {
    @SuppressWarnings("unchecked")
    Provider<Set<T>> result = (Provider<Set<T>>) (Provider) setProviders.get(anInterface);
    // Never returns null; an interface with no set components gets the shared empty-set provider.
    return result != null ? result : ComponentRuntime.<T>emptySetProvider();
  }

  public void initializeEagerComponents(boolean isDefaultApp) {
    for (Map.Entry<Component<?>, LazyProvider<?>> entry : components.entrySet()) {
      Component<?> component = entry.getKey();
      LazyProvider<?> provider = entry.getValue();
      // Always-eager components are created on every app; deferred ones only when this is the
      // default app.
      if(component.isAlwaysEager() || (component.isDeferred() && isDefaultApp)) {
        provider.get();
      }
    }
    // The event bus is enabled only after the eager components have been created.
    eventBus.enable();
  }

  /**
   * Validates all dependencies of all components are satisfied. Must be called after all components
   * are registered.
   */
  private void validateDependencies() {
    for (Component<?> component : components.keySet()) {
      for (Dependency dependency : component.getDependencies()) {
        // Optional dependencies are skipped, and a required one is satisfied only by a direct
        // component, never by set components.
        if (dependency.isRequired() && !providers.containsKey(dependency.getInterface())) {
          throw new DependencyException(
              String.format(
                  "Unsatisfied dependency for component %s: %s",
                  component,
                  dependency.getInterface()));
        }
      }
    }
  }

  private static <T> Provider<Set<T>> emptySetProvider() {
    return (Provider<Set<T>>) (Provider) EMPTY_SET_PROVIDER;
  }
}
