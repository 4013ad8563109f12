/*
 * A Function0 that returns the pager's current page count as a boxed Integer; every kind value
 * gives the same result.
 */
package app.vpn.connect;

import kotlin.jvm.functions.Function0;

public final class MaxValueLambda implements Function0 {
    public final int kind;
    public final PageCounter state;

    public MaxValueLambda(PageCounter pageCounter, int kind) {
        this.kind = kind;
        this.state = pageCounter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return state.getPageCount();
            default:
                return state.getPageCount();
        }
    }
}
