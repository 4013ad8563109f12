/*
 * Pager state that adds a page count to its base state. The total-pages function is wrapped in
 * derived state, and getPageCount invokes it again on every query, so the count always follows the
 * latest function.
 */
package app.vpn.connect;

import actions.LoggerAction;

import app.coroutines.ContentLambda;

import kotlin.jvm.functions.Function0;

import listeners.BillingListener;

import runtime.ComposerUtils;
import runtime.DetailsLambda;

import savers.SaverFactory;

public final class PageCounter extends PageCounterKt {
    public final DetailsLambda maxProvider;

    public static final BillingListener saver = SaverFactory.create(new ContentLambda(21), new LoggerAction(3));

    public PageCounter(int currentPage, float pageSize, Function0 totalPages) {
        super(currentPage, pageSize);
        this.maxProvider = ComposerUtils.deriveState(totalPages);
    }

    @Override
    public final int getPageCount() {
        // Reads the stored function, invokes it, and narrows the returned Number to an int.
        return ((Number) ((Function0) this.maxProvider.getValue()).invoke()).intValue();
    }
}
