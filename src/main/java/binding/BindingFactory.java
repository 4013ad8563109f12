/*
 * Adds nothing to dispatch.BindingFactory; the constructor hands the fragment and kind straight to
 * it.
 */
package binding;

import androidx.fragment.app.Fragment;

/** dispatch.BindingFactory under the name some screens use. */
public final class BindingFactory extends dispatch.BindingFactory {
    public BindingFactory(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
