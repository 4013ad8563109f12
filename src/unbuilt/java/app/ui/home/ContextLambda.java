/*
 * Replays a home-screen content composable with a captured coroutine scope, Android context and
 * callback, so the runtime can call it again with just a composer. Variant 0 selects the landscape
 * layout and every other value the portrait one.
 */
package app.ui.home;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

/** Composable lambda; {@link #variant} picks the landscape or portrait content. */
public final class ContextLambda implements Function2 {
    public final int variant;
    public final Context context;
    public final Function0 action;
    public final CoroutineScope scope;
    public final int changed;

    /**
     * Callers can pass any int as variant; only 0 is treated specially.
     */
    public ContextLambda(CoroutineScope scope, Context context, Function0 action, int changed, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.context = context;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // As in the portrait branch, the stored changed bits with bit 1 forced on go
                // through ComposerUtils.changedFlags, for example 2 becoming 3.
                HomeScreenComponentsKt.LandscapeContent(this.scope, this.context, this.action, (Composer) composerArg, ComposerUtils.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                HomeScreenComponentsKt.PortraitContent(this.scope, this.context, this.action, (Composer) composerArg, ComposerUtils.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
