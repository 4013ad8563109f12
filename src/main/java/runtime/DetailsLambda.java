/*
 * Wraps another MutableState and forwards every read, write and destructuring call to it. The
 * wrapper and the wrapped state therefore always hold one value, and a write through either one is
 * seen through the other.
 */
package runtime;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * A MutableState (the runtime's mutableStateOf) under the name the pager state holds its page count
 * provider by; ComposerUtils.deriveState makes it.
 */
public final class DetailsLambda<T> implements MutableState<T> {
    private final MutableState<T> state;

    public DetailsLambda(MutableState<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public T component1() {
        return state.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return state.component2();
    }
}
