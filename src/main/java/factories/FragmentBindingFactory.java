/*
 * Forwards fragment and kind unchanged to dispatch.BindingFactory; the kind mapping lives entirely
 * there.
 */
package factories;

import androidx.fragment.app.Fragment;

/** dispatch.BindingFactory under the name some screens use. */
public final class FragmentBindingFactory extends dispatch.BindingFactory {
    public FragmentBindingFactory(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
