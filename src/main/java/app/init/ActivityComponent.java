/*
 * Per-activity scope that owns five ProviderFactory instances, one for each id from 0 to 4, and
 * exposes them as a view model map keyed by class. Each provider receives both this component and
 * the AppComponent. The view models it builds can therefore draw on app-wide providers as well as
 * on this component's SavedStateHandle and preference objects.
 */
package app.init;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.home.HomeViewModel;
import app.navigation2.MainViewModel;
import app.splash3.SplashViewModel;
import app.tunnel.ui.NotificationWorker;
import app.vpn.issues.RemoteConfigService;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import app.navigation.AppPreferences;
import binding.ViewModelBinding;
import scopes.ScopeBinding;

public final class ActivityComponent implements ViewModelBinding, ScopeBinding {
    public final ProviderFactory secondProvider;
    public final ProviderFactory firstProvider;
    public final AppComponent app;
    public final ProviderFactory thirdProvider;
    public final SavedStateHandle lifecycleOwner;
    public final ProviderFactory fourthProvider;
    public final ProviderFactory fifthProvider;

    public ActivityComponent(AppComponent app, ComponentHolder screen, SavedStateHandle lifecycleOwner) {
        super();
        this.app = app;
        this.lifecycleOwner = lifecycleOwner;
        // These ids must match the branches in ProviderFactory.get: 0 RemoteConfigService, 1
        // HomeViewModel, 2 MainViewModel, 3 SplashViewModel, 4 NotificationWorker. A mismatch
        // would build the wrong class for a map key.
        this.firstProvider = new ProviderFactory(app, this, 0);
        this.secondProvider = new ProviderFactory(app, this, 1);
        this.thirdProvider = new ProviderFactory(app, this, 2);
        this.fourthProvider = new ProviderFactory(app, this, 3);
        this.fifthProvider = new ProviderFactory(app, this, 4);
    }

    /**
     * Builds a new AppPreferences over the application context on every call. ProviderFactory
     * calls it once per preference argument, so one MainViewModel receives two separate instances.
     */
    public final AppPreferences newDataSource() {
        return new AppPreferences(app.module.context);
    }

    /**
     * Each view model class with the provider that builds it, by the ids of ProviderFactory.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map on each call. Its keys must stay in step with the class names listed in
        // BindingRegistry.buildBindings.
        Map map = new HashMap();
        map.put(RemoteConfigService.class, firstProvider);
        map.put(HomeViewModel.class, secondProvider);
        map.put(MainViewModel.class, thirdProvider);
        map.put(SplashViewModel.class, fourthProvider);
        map.put(NotificationWorker.class, fifthProvider);
        return map;
    }

    /**
     * No view model here is built through an assisted factory.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
