/*
 * Builds one view model or worker per get call. The class is chosen by the id fixed at
 * construction, and dependencies are wired from the app and activity components.
 */
package app.init;

import api.ApiClient;
import app.ads.vungle.AdLoader2;
import app.home.HomeViewModel;
import app.navigation2.MainViewModel;
import app.splash3.SplashViewModel;
import app.tunnel.ui.NotificationWorker;
import app.vpn.issues.RemoteConfigService;
import inject.Provider;

public final class ProviderFactory implements Provider {
    public final AppComponent app;
    public final ActivityComponent activity;
    public final int id;

    public ProviderFactory(AppComponent app, ActivityComponent activity, int id) {
        this.app = app;
        this.activity = activity;
        this.id = id;
    }

    /**
     * Ids 0 and 1 need no dependencies. Id 2 takes the ApiClient from AppComponent.secondProvider,
     * the saved state handle and preference objects. Id 3 takes the app context, and id 4 builds a
     * NotificationWorker. Any other id, such as 5, throws an AssertionError carrying that id.
     */
    @Override
    public final Object get() {
        int id = this.id;
        if (id == 0) {
            return new RemoteConfigService();
        }
        if (id == 1) {
            return new HomeViewModel();
        }
        AppComponent app = this.app;
        ActivityComponent activity = this.activity;
        if (id == 2) {
            return new MainViewModel(
                (ApiClient) app.secondProvider.get(), 
                activity.newDataSource(), 
                activity.lifecycleOwner, 
                new AdLoader2(activity.newDataSource())
            );
        }
        if (id != 3) {
            if (id != 4) {
                throw new AssertionError(id);
            }
            // The worker receives one AppPreferences through its constructor and a separate
            // instance assigned to its preferences field.
            NotificationWorker worker = new NotificationWorker(activity.newDataSource());
            worker.preferences = activity.newDataSource();
            return worker;
        }
        return new SplashViewModel(app.module.context, activity.newDataSource());
    }
}
