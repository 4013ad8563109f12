/*
 * Turns size and density conversions into Compose state writes and builds a magnifier modifier,
 * with the branch chosen by kind. Kinds 0 to 2 turn a measured pixel height into a padded Dp. The
 * default branch turns a DpSize into a packed pixel IntSize. Kind 3 builds a MagnifierElement
 * whose size callback is a kind-4 copy of this class sharing the same density and state.
 */
package app.ui;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

import app.coroutines.MagnifierStyle;
import app.coroutines.MagnifierSupport;
import app.ui.settings.SourceCenterLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import modifiers.ModifierCompanion;
import runtime.MutableState;
import units.ContentLocale;
import units.Dp;
import units.DpSize;
import units.IntSize;

public final class MagnifierLambda implements Function1 {
    public final int kind;

    public final ContentLocale density;
    /**
     * Receives a Dp in kinds 0 to 2 and an IntSize in the default branch, so one state holder
     * should be paired with only one of those families.
     */
    public final MutableState state;

    public MagnifierLambda(ContentLocale density, MutableState mutablestate, int i) {
        super();
        kind = i;
        this.density = density;
        state = mutablestate;
    }

    @Override
    public final Object invoke(Object obj1) {
        switch (kind) {
        case 0: {
            long size = ((IntSize) obj1).packedValue;
            ContentLocale density = this.density;
            // the lower 32 bits of the packed size hold the height
            int i = (int)(size & 0xffffffffL);
            // The converted height plus 16 is stored. For example, if toDp maps 200 px to 100, the
            // state becomes Dp(116).
            float dp = density.toDp(i);
            MutableState state = this.state;
            Dp padded = new Dp(dp + 16.f);
            state.setValue(padded);
            break;
        }

        case 1: {
            long size = ((IntSize) obj1).packedValue;
            ContentLocale density = this.density;
            int i = (int)(size & 0xffffffffL);
            float dp = density.toDp(i);
            MutableState state = this.state;
            Dp padded = new Dp(dp + 16.f);
            state.setValue(padded);
            break;
        }

        case 2: {
            long size = ((IntSize) obj1).packedValue;
            ContentLocale density = this.density;
            int i = (int)(size & 0xffffffffL);
            float dp = density.toDp(i);
            MutableState state = this.state;
            Dp padded = new Dp(dp + 16.f);
            state.setValue(padded);
            break;
        }

        case 3: {
            Function0 sourceCenter = (Function0) obj1;
            SourceCenterLambda sourceCenterLambda = new SourceCenterLambda(sourceCenter, 2);
            // Kind 4 has no case of its own, so this size callback takes the default branch and
            // writes pixel sizes into the same state.
            MagnifierLambda sizeLambda = new MagnifierLambda(density, state, 4);
            // This is checked before any element is built, so where it fails the caller gets an
            // exception rather than the ModifierCompanion.INSTANCE fallback below.
            if (!MagnifierSupport.isSupported()) {
                throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
            }

            int j = Build.VERSION.SDK_INT;
            // The condition reduces to j != 28, so MODERN is chosen for every level except exactly
            // 28, which gets LEGACY.
            MagnifierStyle style = (j > 28 || j != 28) ? MagnifierStyle.MODERN : MagnifierStyle.LEGACY;
            return MagnifierSupport.isSupported() ? new MagnifierElement(sourceCenterLambda, sizeLambda, style) : ModifierCompanion.INSTANCE;
        }

        default: {
            long size = ((DpSize) obj1).packedValue;
            ContentLocale density = this.density;
            float width = DpSize.getWidth(size);
            float height = DpSize.getHeight(size);
            int widthPx = density.roundToPx(width);
            int heightPx = density.roundToPx(height);
            // width in the upper 32 bits, height in the lower 32 bits
            long packedValue = ((long) widthPx << 32) | ((long) heightPx & 0xffffffffL);
            IntSize intSize = new IntSize(packedValue);
            MutableState state = this.state;
            state.setValue(intSize);
            break;
        }
        }
        return Unit.INSTANCE;
    }
}
