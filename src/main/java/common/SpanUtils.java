/*
 * Wraps text in a SpannableString and applies bold to its full length.
 */
package common;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** The View-based screens' text styles: styled sets a part in bold (the "PRO" of a title). */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static SpannableString styled(CharSequence text) {
        SpannableString span = new SpannableString(text);
        // The span covers 0 to length, so all of the text is bold; exclusive-exclusive means text
        // inserted later at either edge is not bolded.
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
