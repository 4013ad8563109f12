/*
 * Adds nothing of its own; fragment and kind go unchanged to BindingFactory's constructor.
 */
package inflaters;

import androidx.fragment.app.Fragment;

/** dispatch.BindingFactory under the name some screens use. */
public final class HomeBindingInflater extends dispatch.BindingFactory {
    public HomeBindingInflater(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
