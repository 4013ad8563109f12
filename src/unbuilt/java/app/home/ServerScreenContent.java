/*
 * Composable wrapper that calls HomeScreenKt.HomeScreen again with every argument captured at
 * construction. On each call, it casts the snapshot to Integer and otherwise ignores it. It then
 * sets the lowest bit of the stored changed flags, passes the result through
 * ComposerUtils.updateChangedFlags, and forwards the stored default flags unchanged.
 */
package app.home;

import app.navigation.AppPreferences;
import app.navigation.VpnStatus;
import app.navigation2.MainViewModel;

import com.example.vpn.domain.model.ServerCities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import ui.Modifier;

public final class ServerScreenContent implements Function2 {
    public final ServerCities cities;
    public final Modifier modifier;
    public final VpnStatus navigator;
    public final MainViewModel sessionState;
    public final AppPreferences prefs;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final boolean enabled;
    public final long timeout;
    /**
     * The changed flags of the captured HomeScreen call, which are replayed with the lowest bit
     * set.
     */
    public final int changedFlags;
    public final Function1 onSelect;
    public final HomeViewModel viewModel;
    /**
     * The default-parameter mask of the captured call, which is passed on as is.
     */
    public final int defaultFlags;

    public ServerScreenContent(Modifier modifier, VpnStatus navigator, ServerCities cities, long timeout, boolean enabled, Function0 onRetry, Function0 onDismiss, Function0 onConfirm, Function1 onSelect, HomeViewModel viewModel, MainViewModel sessionState, AppPreferences prefs, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.navigator = navigator;
        this.cities = cities;
        this.timeout = timeout;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.sessionState = sessionState;
        this.prefs = prefs;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object snapshot) {
        Composer composer = (Composer) object;
        ((Integer) snapshot).getClass();
        // For example, stored changedFlags 0 become 1 and stored 6 become 7 before
        // updateChangedFlags.
        int updatedChanged = ComposerUtils.updateChangedFlags(changedFlags | 1);
        int updatedDefaults = defaultFlags;
        HomeScreenKt.HomeScreen(modifier, navigator, cities, timeout, enabled, onRetry, onDismiss, onConfirm, onSelect, viewModel, sessionState, prefs, composer, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
