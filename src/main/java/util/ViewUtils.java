/*
 * Static helpers that bind Kotlin Function0 actions to Views, either plainly or through
 * ClickGuard, and style titles through SpanUtils.
 */
package util;

import android.view.View;

import clicks.ClickGuard;

import common.SpanUtils;

import kotlin.jvm.functions.Function0;

/** The View-based screens' view helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The "PRO" part of a title, styled as welcome to premium styles it. */
    public static CharSequence formatText(String text) {
        return SpanUtils.styled(text);
    }

    public static void setClickListener(View view, Function0 action) {
        // Replaces any earlier listener; the clicked view is ignored and the action's result is
        // discarded.
        view.setOnClickListener(v -> action.invoke());
    }

    /** A click that runs once for a double tap (ClickGuard). */
    public static void setSafeClickListener(View view, Function0 action) {
        ClickGuard.of(view).onClick(v -> action.invoke());
    }
}
