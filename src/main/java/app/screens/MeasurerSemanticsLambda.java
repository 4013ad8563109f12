/*
 * Acts as a semantics block that attaches a constraint-layout measurer to a node as its
 * design-info provider, so tooling reading the node's semantics can reach the measurer.
 */
package app.screens;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import constraints.Measurer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** usageSection's layout semantics: the constraint measurer as the design-info provider (kind 0). */
public final class MeasurerSemanticsLambda implements Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Stays with the lambda for its whole lifetime and is handed over on every invoke, so each
     * semantics pass gets the same measurer.
     */
    public final Measurer measurer;
    public final int kind;

    public MeasurerSemanticsLambda(Measurer measurer, int kind) {
        this.measurer = measurer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        // Each call installs the provider on the receiver it is given and returns Unit, as
        // Function1 requires.
        ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
        return Unit.INSTANCE;
    }
}
