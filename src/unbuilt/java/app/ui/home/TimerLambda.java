/*
 * Holds the arguments of the badge section composable, including a long time value and a flag, and
 * replays that call when the runtime invokes it with a composer.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

import runtime.Composer;
import runtime.ComposerUtils;

public final class TimerLambda implements Function2 {
    public final boolean flag;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Function0 action;
    public final long time;

    /**
     * The changed argument is not kept; invoke passes ComposerUtils.changedFlags(1), while
     * defaultFlags is passed through as given.
     */
    public TimerLambda(Modifier modifier, Function0 action, long time, boolean flag, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.action = action;
        this.time = time;
        this.flag = flag;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        HomeScreenComponentsKt.BadgeSection(this.modifier, this.action, this.time, this.flag, (Composer) composerArg, ComposerUtils.changedFlags(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
