/*
 * Forwards the premium screens' click and text helpers to util.ViewUtils, leaving arguments and
 * results unchanged.
 */
package extensions;

import android.view.View;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

/** util.ViewUtils under the names the premium screens call. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** A click that runs once for a double tap (ViewUtils.setSafeClickListener). */
    public static void setOnSingleClickListener(View view, Function0 action) {
        ViewUtils.setSafeClickListener(view, action);
    }

    /**
     * The action goes to ViewUtils.setClickListener as it is.
     */
    public static void setOnClickAction(View view, Function0 action) {
        ViewUtils.setClickListener(view, action);
    }

    /** The highlighted part of a title (the offer's percent), styled as ViewUtils.formatText styles it. */
    public static CharSequence highlight(String text) {
        // Returns formatText's result as is, so highlight and ViewUtils.formatText always agree.
        return ViewUtils.formatText(text);
    }
}
