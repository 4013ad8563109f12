/*
 * Holds a modifier and three padding values, and when the composer calls it, draws
 * CardLayoutKt.featureList with them.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.Composer;
import runtime.ComposerUtils;

public final class PaddedContentLambda implements Function2 {
    public final Modifier modifier;
    public final float paddingBottom;
    public final float paddingStart;
    public final float paddingTop;

    /**
     * The trailing int is accepted but not stored.
     */
    public PaddedContentLambda(Modifier modifier, float paddingBottom, float paddingStart, float paddingTop, int arg) {
        super();
        this.modifier = modifier;
        this.paddingBottom = paddingBottom;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        int force = ((Integer) obj1).intValue();
        // The flags come from the constant 3505 passed through updateChangedFlags rather than from
        // the Integer argument, so every call forwards the same value.
        int i = ComposerUtils.updateChangedFlags(3505);
        CardLayoutKt.featureList(modifier, paddingBottom, paddingStart, paddingTop, composer, i);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

}
