/*
 * Paint subclass whose variant field gates setTextLocales: at 0 the call is swallowed, otherwise
 * it reaches Paint. Only the two-argument constructor can set a nonzero variant.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class LocalePaint extends Paint {
    // 0 ignores text locale changes, any other value passes them to Paint
    public final int variant;

    public LocalePaint() {
        super();
        this.variant = 0;
    }

    private final void ignoreTextLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.variant) {
            case 0:
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }

    public LocalePaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    public LocalePaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the transfer mode is applied after variant is fixed at
        // 0.
        super(1);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }
}
