/*
 * Scope holder tied to the application component. It owns one provider wrapping a ServiceProvider,
 * which returns a new ServiceInstance from each get. BindingRegistry passes this holder as the
 * scope when building the view model component.
 */
package app.init;

import components.ComponentFactory;
import components.ComponentScope;
import inject.CachedProvider;
import inject.Provider;
import scopes.ScopeBinding;

public final class ComponentHolder implements ComponentScope, ComponentFactory, ScopeBinding {
    public final AppComponent app;
    public final Provider provider;
    public final ComponentHolder self = this;

    public ComponentHolder(AppComponent app) {
        this.app = app;
        this.provider = CachedProvider.of(new ServiceProvider());
    }
}
