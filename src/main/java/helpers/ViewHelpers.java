/*
 * Provides the lookups a view binding needs. findChildViewById searches each child subtree of a
 * root in child order, and requireView builds on it, throwing when the view is absent.
 */
package helpers;

import android.view.View;
import android.view.ViewGroup;

/** The view lookups of the View-based screens' bindings. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The view with [id] under one of root's children (not root itself), or null. */
    public static View findChildViewById(View root, int id) {
        // A plain View has no children to search, so it yields null even when its own id matches.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Children are tried in order and the first match wins. If two subtrees hold the same id,
        // the view under the earlier child is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** A binding's required view: the view with [id] under root, or the error naming the id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T requireView(View root, int id) {
        View view = findChildViewById(root, id);
        if (view == null) {
            // getResourceName throws Resources.NotFoundException for an id that is not a resource,
            // in which case that exception replaces the NullPointerException.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
