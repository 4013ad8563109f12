package app.init;

import androidx.lifecycle.Q_2;
import app.navigation.AppPreferences;
import binding.ViewModelBinding;
import scopes.ScopeBinding;

/**
 * Activity-scoped component whose five factories map to ids 0 to 4 in field order.
 */
public final class ActivityComponent implements ViewModelBinding, ScopeBinding {
    public final ProviderFactory secondProvider;
    public final ProviderFactory firstProvider;
    public final AppComponent app;
    public final ProviderFactory thirdProvider;
    public final Q_2 lifecycleOwner;
    public final ProviderFactory fourthProvider;
    public final ProviderFactory fifthProvider;

    public ActivityComponent(AppComponent app, ComponentHolder screen, Q_2 lifecycleOwner) {
        super();
        this.app = app;
        this.lifecycleOwner = lifecycleOwner;
        // Passing this before construction ends is fine because ProviderFactory only stores it;
        // get must not run until the constructor returns.
        this.firstProvider = new ProviderFactory(app, this, 0);
        this.secondProvider = new ProviderFactory(app, this, 1);
        this.thirdProvider = new ProviderFactory(app, this, 2);
        this.fourthProvider = new ProviderFactory(app, this, 3);
        this.fifthProvider = new ProviderFactory(app, this, 4);
    }

    /**
     * Not cached; every call returns a new wrapper over the application context.
     */
    public final AppPreferences newDataSource() {
        return new AppPreferences(app.module.context);
    }
}
