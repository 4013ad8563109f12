package app.dialog;

import B2.J_2;

import C2.q_2;

public final class HomeLayoutState extends J_2 implements B2.e_2 {
    public final u1.p_2 layoutOptions;
    public final o0.n_2 style;

    public HomeLayoutState(q_2 navigator) {
        super(navigator);
        o0.n_2 defaultStyle = LayoutDefaults.defaultStyle;
        // Options and style are built after super runs, and every instance shares LayoutDefaults'
        // style.
        u1.p_2 options = new u1.p_2(true, u1.y_2.Inherit, true);
        this.layoutOptions = options;
        this.style = defaultStyle;
    }
}
