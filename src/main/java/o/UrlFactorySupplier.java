/*
 * Provider that defers its work to ModuleFactory.provide. create stores a factory and a
 * dependency, and each get passes both to that static method and returns the result.
 */
package o;

final class UrlFactorySupplier implements Providers.Provider {

    private final ModuleFactory factory;
    private final ComponentDependency handler;

    public static Providers.Provider create(ModuleFactory factory, ComponentDependency dependency) {
        return new UrlFactorySupplier(factory, dependency);
    }

    private UrlFactorySupplier(ModuleFactory factory, ComponentDependency dependency) {
        this.factory = factory;
        this.handler = dependency;
    }

    @Override
    public java.lang.Object get() {
        return ModuleFactory.provide(this.factory, this.handler);
    }
}
