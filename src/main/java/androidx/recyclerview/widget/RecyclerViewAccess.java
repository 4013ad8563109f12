/*
 * Lets code outside the package fire RecyclerView's child-detached dispatch by passing only the
 * child view.
 */
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewParent;

/** Calls RecyclerView's package-private detach dispatch for a child of a list. */
public final class RecyclerViewAccess {
    private RecyclerViewAccess() {}

    public static void dispatchChildDetached(View child) {
        // A view with no parent, or whose parent is not a RecyclerView, is ignored, because null
        // fails instanceof.
        ViewParent parent = child.getParent();
        if (parent instanceof RecyclerView) {
            ((RecyclerView) parent).dispatchChildDetached(child);
        }
    }
}
