package app.widget;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Leaves its own draw dispatch empty, so children appear only when drawn through drawChildWrapped.
 */
public final class NoOpViewGroup extends FixedSizeViewGroup {
    @Override // android.view.ViewGroup
    public final void dispatchDraw(Canvas canvas) {
    }

    public final void dispatchGetDisplayList() {
    }

    public NoOpViewGroup(Context context) {
        super(context);
    }
}
