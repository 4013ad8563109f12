/*
 * Adds no behavior of its own and passes the fragment and kind to dispatch.BindingFactory
 * unchanged.
 */
package selection;

import androidx.fragment.app.Fragment;

/** dispatch.BindingFactory under the name some screens use. */
public final class LanguageBindingFactory extends dispatch.BindingFactory {
    public LanguageBindingFactory(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
