/*
 * Holds one shared o0.n_2 value built from fixed constants and C2.b_2.a.
 */
package app.dialog;

public abstract class AdDefaults {
    public static final o0.n_2 defaultStyle =
            new o0.n_2(127448943, C2.b_2.a, false);
}
