/*
 * Collects context-menu rows as composable lambdas and draws them in insertion order inside one
 * restartable composer group. addItem wraps a label provider, optional content and a click action
 * in a LabeledMenuItem held by a ComposableLambda. draw invokes each stored entry with the shared
 * colors and, when the composer returns a scope record, stores a ComposeLambda there that redraws
 * with the same colors.
 */
package app.contextmenu;

import runtime.Composer;
import runtime.ScopeUpdateRecord;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import lambda.ComposableLambda;

import state.SdkStep;

public
final class ContextMenuBuilder {
    public final SdkStep items = new SdkStep();

    public static void addItem(ContextMenuBuilder builder, Function2 label, ComposableLambda content, Function0 onClick, int mask) {
        // Bit 8 of mask drops the content, so the row is built with null content.
        if ((mask & 8) != 0) {
            content = null;
        }
        Function3 itemContent = content;
        builder.items.add(new ComposableLambda(424163756, new LabeledMenuItem(label, itemContent, onClick), true));
    }

    public final void draw(ContextMenuColors contextMenuColors, Composer composer, int changed) {
        composer.startRestartGroup(1320309496);
        int flags = (composer.changed(contextMenuColors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            SdkStep sdkStep = this.items;
            int size = sdkStep.size();
            // Each row gets only the colors bits (flags & 14), not the builder's own bits.
            for (int index = 0; index < size; index++) {
                ((Function3) sdkStep.get(index)).invoke(contextMenuColors, composer, Integer.valueOf(flags & 14));
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda(this, contextMenuColors, changed, 0);
        }
    }
}
