// A small working replacement for AdvancedCardView (a card view library served only outside
// Maven Central): a FrameLayout that holds the card's content and shows its background.
package com.sinaseyfi.advancedcardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdvancedCardView extends FrameLayout {
    public AdvancedCardView(Context context, AttributeSet attrs) {
        // Only FrameLayout reads attrs; the library's own card attributes, such as corner radii
        // and shadows, are neither read nor drawn.
        super(context, attrs);
    }
}
