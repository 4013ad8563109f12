/*
 * Passes fragment and kind unchanged to dispatch.BindingFactory, whose invoke picks the binding.
 */
package d;

import androidx.fragment.app.Fragment;

/** dispatch.BindingFactory under the name some screens use. */
public final class d_2 extends dispatch.BindingFactory {
    public d_2(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
