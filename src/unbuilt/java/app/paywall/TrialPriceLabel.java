/*
 * Builds a price line as a two-argument function of a composer and its change flags. It prefixes
 * priceText with a free-trial notice when hasFreeTrial is set and gets or creates a click action
 * keyed on key. It then hands the text, a bold 12-based style and the theme text color to a_2.c,
 * with a modifier built from clickSource and that action.
 */
package app.paywall;

import A0.s_2;

import d1.L_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.p_2;

import w1.i_2;
import w1.r_2;

import app.theme.AppTheme;
import app.theme.ThemeColors;

public final class TrialPriceLabel implements Function2 {
    public final boolean hasFreeTrial;
    public final String priceText;
    public final i_2 clickSource;
    public final i_2 key;

    public TrialPriceLabel(boolean hasFreeTrial, String priceText, r_2 scope, i_2 clickSource, i_2 key) {
        this.hasFreeTrial = hasFreeTrial;
        this.priceText = priceText;
        this.clickSource = clickSource;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        g0.r_2 composer = (g0.r_2) p1;
        int changeFlags = ((Number) p2).intValue();

        // S receives bit 0 and whether the low two bits differ from 2, so flags 2 give S(0, false)
        // and flags 3 give S(1, true); a false result calls V instead of building anything.
        if (!composer.S(changeFlags & 1, (changeFlags & 3) != 2)) {
            composer.V();
        } else {
            String textToShow = this.priceText;
            if (this.hasFreeTrial) {
                textToShow = s_2.g("3-Days Free Trial, then ", textToShow);
            }

            i_2 trigger = this.key;
            boolean keyChanged = composer.f(trigger);
            Object cachedAction = composer.P();

            // A new ClickLambda is created only when f reports a key change or P returns the
            // g0.m.a marker, and it is then stored through m0; otherwise the object from P is used
            // as the action.
            if (keyChanged || cachedAction == g0.m.a) {
                cachedAction = new ClickLambda(trigger, 6);
                composer.m0(cachedAction);
            }

            p_2 containerModifier = r_2.a(
                    s0.m.a,
                    this.clickSource,
                    (Function1) cachedAction
            );

            p_2 styledModifier = androidx.compose.foundation.layout.a_2.n(containerModifier, 22, 32, 22, 0.0f, 8);
            h1.s_2 selectedWeight = h1.s_2.g;
            long fontSize = a.a_2.H(12);
            L_2 labelStyle = new L_2(
                    0L, fontSize, selectedWeight, null, 0L, null, 0, 0L, 16777209
            );
            ThemeColors activeColors = (ThemeColors) composer.j(AppTheme.contentColorLocal);

            android.support.v4.media.session.a_2.c(
                    styledModifier, textToShow, labelStyle, 0, 0,
                    activeColors.textColor, composer, 0, 24
            );
        }
        return Unit.INSTANCE;
    }
}
