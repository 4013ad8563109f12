/*
 * Composable body in three variants; which constructor ran fixes the kind. Kind 0 shows
 * HomeScreenComponentsKt.ServerSelector for a ServerCities value, with a remembered ClickLambda
 * wrapping the callback. Kind 1 renders a Button for device types other than desktop and
 * landscape, unless compact is set. Kind 2 passes a composable lambda to AppTheme.AppThemeContent.
 * The value and extra fields hold different types per kind, and invoke casts them to match.
 */
package app.home;

import com.example.vpn.domain.model.ServerCities;

import app.lambdas.ClickLambda;
import app.language.ui.EmptyLambda;
import app.splash2.Button;
import app.theme.AppTheme;
import app.ui.home.HomeScreenComponentsKt;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.device.DeviceType;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerUtils;

import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServerListContent implements Function2 {
    public final int kind;
    /**
     * Holds ServerCities for kind 0, DeviceType for kind 1, and the ComposableLambda for kind 2.
     */
    public final Object value;
    public final boolean compact;
    /**
     * Holds the Function0 for kinds 0 and 1 and the DeviceType for kind 2.
     */
    public final Object extra;

    public ServerListContent(DeviceType value, boolean compact, Function0 extra) {
        // Kind 1 constructor: value is the DeviceType, and extra is the callback passed to
        // Button.render.
        this.kind = 1;
        this.value = value;
        this.compact = compact;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object, Object snapshot) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.extra;
                ServerCities serverCities = (ServerCities) this.value;
                Composer composer = (Composer) object;
                int intValue = (Integer) snapshot;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = c_2.f(a_2.n(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 12, 0.0f, 11), 60);
                    boolean changed = composer.changed(function0);
                    Object callback = composer.rememberedValue();
                    // The ClickLambda is rebuilt only when function0 changes, so ServerSelector
                    // receives the same callback instance across recompositions.
                    if (changed || callback == ComposerCompanion.EMPTY) {
                        callback = new ClickLambda(function0, 15);
                        composer.updateRememberedValue(callback);
                    }
                    HomeScreenComponentsKt.ServerSelector(modifier, (Function0) callback, this.compact, false, serverCities, composer, 6, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                DeviceType deviceType = (DeviceType) this.value;
                Function0 function02 = (Function0) this.extra;
                Composer composer2 = (Composer) object;
                int intValue2 = (Integer) snapshot;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Desktop and both landscape types render nothing and return before any
                    // replace group starts.
                    if (deviceType == DeviceType.DESKTOP || deviceType == DeviceType.TABLET_LANDSCAPE || deviceType == DeviceType.MOBILE_LANDSCAPE) {
                        return Unit.INSTANCE;
                    }
                    // Each branch opens a replace group with its own key, so toggling compact
                    // swaps the button's slots in or out; the compact group stays empty.
                    if (this.compact) {
                        composer2.startReplaceGroup(1385356863);
                    } else {
                        composer2.startReplaceGroup(1406350311);
                        Button.render(function02, null, false, null, EmptyLambda.INSTANCE, composer2, 196608, 30);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                DeviceType deviceType2 = (DeviceType) this.extra;
                ComposableLambda composableLambda = (ComposableLambda) this.value;
                Composer composer3 = (Composer) object;
                ((Integer) snapshot).getClass();
                // A fixed value goes to updateChangedFlags, and the snapshot's own flags are not
                // used by this kind.
                int changedFlags = ComposerUtils.updateChangedFlags(3073);
                AppTheme.AppThemeContent(this.compact, deviceType2, composableLambda, composer3, changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 constructor: value is the ServerCities passed to ServerSelector, and extra is the
     * callback wrapped in ClickLambda.
     */
    public ServerListContent(Function0 extra, boolean compact, ServerCities value) {
        this.kind = 0;
        this.extra = extra;
        this.compact = compact;
        this.value = value;
    }

    /**
     * Kind 2 constructor: extra is the DeviceType and value is the content lambda passed to
     * AppThemeContent.
     */
    public ServerListContent(boolean compact, DeviceType extra, ComposableLambda value, int kind) {
        this.kind = 2;
        this.compact = compact;
        this.extra = extra;
        this.value = value;
    }
}
