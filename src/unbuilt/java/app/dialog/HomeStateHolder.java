/*
 * Extends J_2 with a fixed style and four Function1 fields that stay null until a caller assigns
 * them.
 */
package app.dialog;

import B2.J_2;

import C2.i_2;

import kotlin.jvm.functions.Function1;

public final class HomeStateHolder extends J_2 {

    public final o0.n_2 style;
    public Function1 onLoaded;
    public Function1 onFailed;
    public Function1 onDismissed;
    public Function1 onShown;

    public HomeStateHolder(i_2 navigator, o0.n_2 style) {
        super(navigator);
        this.style = style;
    }
}
