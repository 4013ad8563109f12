/*
 * Function0 whose behavior depends on its type.
 */
package faq.ui;

import android.content.Context;

import app.data.RepositoryHolder;
import app.node.NodeScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaqClickAction implements Function0 {
    public final Object $needDefaultLauncher;
    public final int $position;
    public final int type;

    /**
     * The arguments come in the order position, type, object. The object must be a Context for
     * type 0 and a NodeScope for any other type, or the cast in invoke fails.
     */
    public FaqClickAction(int i, int i2, Object obj) {
        this.type = i2;
        this.$needDefaultLauncher = obj;
        this.$position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Position is zero-based, but the event name counts from 1, so position 0 gives
                // "faq_1_clicked".
                com.bumptech.glide.c_2.F((Context) this.$needDefaultLauncher, "faq_" + (this.$position + 1) + "_clicked");
                return Unit.INSTANCE;
            default:
                // Returns the repository entry at the stored position instead of Unit.
                return ((RepositoryHolder) ((NodeScope) this.$needDefaultLauncher).holder).repository.get(this.$position);
        }
    }
}
