/*
 * Holds one shared o0.n_2 value built from fixed constants and C2.d_2.a.
 */
package app.dialog;

public abstract class LayoutDefaults {
    public static final o0.n_2 defaultStyle =
            new o0.n_2(-1092249270, C2.d_2.a, false);
}
