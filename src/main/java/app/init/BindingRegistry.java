/*
 * Supplies the view model machinery with a keyed set of the five view model class names, each
 * marked true. It also supplies a builder for the view model component, made from the app
 * component and the scope holder.
 */
package app.init;

import binding.ComponentBinding;
import binding.LifecycleBinding;
import builders.ComponentBuilder;
import collect.ConfigValueStore;
import config.ConfigProvider;
import inject.BindingMap;
import scopes.ScopeBinding;

public final class BindingRegistry implements ConfigProvider, ComponentBinding, LifecycleBinding, ScopeBinding {
    public final AppComponent app;
    public final ComponentHolder scope;

    public BindingRegistry(AppComponent app, ComponentHolder scope) {
        this.app = app;
        this.scope = scope;
    }

    public final BindingMap buildBindings() {
        // Takes five name/value pairs as one flat array that alternates a class name and
        // Boolean.TRUE. The names must match the keys of ActivityComponent's view model map.
        ConfigValueStore bindings = ConfigValueStore.create(5, new Object[]{"app.vpn.issues.RemoteConfigService", Boolean.TRUE, "app.home.HomeViewModel", Boolean.TRUE, "app.navigation2.MainViewModel", Boolean.TRUE, "app.splash3.SplashViewModel", Boolean.TRUE, "app.tunnel.ui.NotificationWorker", Boolean.TRUE}, null);
        return new BindingMap(bindings);
    }

    /** The keyed view models, as hiltViewModel() asks for them (LifecycleBinding). */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // Builds a new BindingMap on every call; nothing is cached here.
        return buildBindings();
    }

    /** The view models' component, built as Hilt_MainActivity builds it for its own factory. */
    @Override
    public ComponentBuilder getViewModelComponentBuilder() {
        return new ComponentBuilder(29, app, scope);
    }
}
