/*
 * Turns a no-argument function into another Function0 that runs it and returns Unit.INSTANCE,
 * whatever the wrapped block itself returns. Each instance keeps its kind, but every switch branch
 * takes the same action, so instances built with different kinds behave the same.
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkCallLambda implements Function0 {
    /**
     * The wrapped function is never run by the constructor; it runs once for each call to invoke,
     * and invoke may be called any number of times.
     */
    public final Function0 block;
    /** Identifies the call site; every variant just runs the block. */
    public final int kind;

    public ThunkCallLambda(Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    /**
     * Runs block synchronously and discards its return value, so callers always get Unit back even
     * when block produces something else. Nothing is caught, so any exception thrown by block
     * reaches the caller unchanged.
     */
    @Override
    public final Object invoke() {
        // Cases 0 through 28 and the default are identical. A kind of -1 or 40, for example,
        // reaches default and still calls block exactly once. To make one kind behave differently,
        // edit only its own case and leave the others untouched.
        switch (this.kind) {
            case 0:
                this.block.invoke();
                return Unit.INSTANCE;
            case 1:
                this.block.invoke();
                return Unit.INSTANCE;
            case 2:
                this.block.invoke();
                return Unit.INSTANCE;
            case 3:
                this.block.invoke();
                return Unit.INSTANCE;
            case 4:
                this.block.invoke();
                return Unit.INSTANCE;
            case 5:
                this.block.invoke();
                return Unit.INSTANCE;
            case 6:
                this.block.invoke();
                return Unit.INSTANCE;
            case 7:
                this.block.invoke();
                return Unit.INSTANCE;
            case 8:
                this.block.invoke();
                return Unit.INSTANCE;
            case 9:
                this.block.invoke();
                return Unit.INSTANCE;
            case 10:
                this.block.invoke();
                return Unit.INSTANCE;
            case 11:
                this.block.invoke();
                return Unit.INSTANCE;
            case 12:
                this.block.invoke();
                return Unit.INSTANCE;
            case 13:
                this.block.invoke();
                return Unit.INSTANCE;
            case 14:
                this.block.invoke();
                return Unit.INSTANCE;
            case 15:
                this.block.invoke();
                return Unit.INSTANCE;
            case 16:
                this.block.invoke();
                return Unit.INSTANCE;
            case 17:
                this.block.invoke();
                return Unit.INSTANCE;
            case 18:
                this.block.invoke();
                return Unit.INSTANCE;
            case 19:
                this.block.invoke();
                return Unit.INSTANCE;
            case 20:
                this.block.invoke();
                return Unit.INSTANCE;
            case 21:
                this.block.invoke();
                return Unit.INSTANCE;
            case 22:
                this.block.invoke();
                return Unit.INSTANCE;
            case 23:
                this.block.invoke();
                return Unit.INSTANCE;
            case 24:
                this.block.invoke();
                return Unit.INSTANCE;
            case 25:
                this.block.invoke();
                return Unit.INSTANCE;
            case 26:
                this.block.invoke();
                return Unit.INSTANCE;
            case 27:
                this.block.invoke();
                return Unit.INSTANCE;
            case 28:
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
