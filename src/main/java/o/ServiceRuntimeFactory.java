/*
 * Builds a ServiceRuntime from five providers: two clocks, a Scheduler, an Uploader and a
 * WorkInitializer. Each create() or get() call asks every provider for its value again. of() is a
 * static shortcut for the constructor with the same argument order.
 */
package o;

public final class ServiceRuntimeFactory implements Factory {

  @Override
  public java.lang.Object get() {
    return create();
  }

  private final ValueProvider<Clock> bodyProvider1;
  private final ValueProvider<Clock> bodyProvider2;
  private final ValueProvider<Scheduler> timeoutProvider;
  private final ValueProvider<Uploader> urlFactoryProvider;
  private final ValueProvider<WorkInitializer> accessProvider;

  public ServiceRuntimeFactory(ValueProvider<Clock> bodyProvider1,
      ValueProvider<Clock> bodyProvider2, ValueProvider<Scheduler> timeoutProvider,
      ValueProvider<Uploader> urlFactoryProvider,
      ValueProvider<WorkInitializer> accessProvider) {
    this.bodyProvider1 = bodyProvider1;
    this.bodyProvider2 = bodyProvider2;
    this.timeoutProvider = timeoutProvider;
    this.urlFactoryProvider = urlFactoryProvider;
    this.accessProvider = accessProvider;
  }

  public ServiceRuntime create() {
    // Order matters: both Clock providers share a type, so swapping them still compiles but hands
    // ServiceRuntime the clocks in the wrong slots.
    return new ServiceRuntime(
      bodyProvider1.get(),
      bodyProvider2.get(),
      timeoutProvider.get(),
      urlFactoryProvider.get(),
      accessProvider.get());
  }

  public static ServiceRuntimeFactory of(ValueProvider<Clock> delegateFactory,
      ValueProvider<Clock> okHttpClientFactory,
      ValueProvider<Scheduler> forwardingImplementationProvider,
      ValueProvider<Uploader> parkingAppProvider,
      ValueProvider<WorkInitializer> marketIntentProvider) {
    // Arguments go through by position, so each maps to the constructor parameter in the same
    // place despite the different names.
    return new ServiceRuntimeFactory(
        delegateFactory,
        okHttpClientFactory,
        forwardingImplementationProvider,
        parkingAppProvider,
        marketIntentProvider);
  }
}
