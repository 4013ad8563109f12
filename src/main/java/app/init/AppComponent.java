/*
 * Application-wide component that holds the application context module and two providers built by
 * RemoteRepositoryProvider. ProviderFactory reads secondProvider as the ApiClient it passes to
 * MainViewModel.
 */
package app.init;

import components.ComponentModule;
import context.ApplicationContext;
import inject.CachedProvider;
import inject.Provider;
import scopes.ScopeBinding;

public final class AppComponent implements AdListener2, ComponentModule, ScopeBinding {
    public final AppComponent self = this;
    public final ApplicationContext module;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public AppComponent(ApplicationContext module) {
        this.module = module;
        // The ids are crossed: firstProvider uses id 1 and secondProvider uses id 0.
        this.firstProvider = CachedProvider.of(new RemoteRepositoryProvider(this, 1));
        this.secondProvider = CachedProvider.of(new RemoteRepositoryProvider(this, 0));
    }
}
