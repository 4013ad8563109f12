/*
 * Wraps a click callback so that the context and a fixed string, picked by kind, are passed to
 * c_2.F just before the callback runs.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrackedClickAction implements Function0 {
    /**
     * Kinds 0 to 9 each have their own string; any other value, negatives included, falls to
     * settings_back_clkd.
     */
    public final int kind;

    public final Function0 onClick;
    public final Context context;

    public TrackedClickAction(Context context, Function0 function0, int i) {
        this.kind = i;

        this.context = context;
        onClick = function0;
    }

    @Override
    public final Object invoke()
    {
    // c_2.F is always called before onClick, so it has already run if the callback throws. onClick
    // is invoked exactly once per call, and the result is always Unit. For example, kind 7 passes
    // settings_tunnel_clkd and then runs onClick.
    switch (kind) {

        case 0:
            com.bumptech.glide.c_2.F(context, "premium_fragment_3_back_clkd");
            onClick.invoke();
            break;

        case 1:
            com.bumptech.glide.c_2.F(context, "premium_fragment_6_cls_clkd");
            onClick.invoke();
            break;

        case 2:
            com.bumptech.glide.c_2.F(context, "premium_fragment_6_back_clkd");
            onClick.invoke();
            break;

        case 3:
            com.bumptech.glide.c_2.F(context, "welcome_venture_pre_back_clkd");
            onClick.invoke();
            break;

        case 4:
            com.bumptech.glide.c_2.F(context, "welcome_venture_pre_cls_clkd");
            onClick.invoke();
            break;

        case 5:
            com.bumptech.glide.c_2.F(context, "welcome_venture_pre_continue_clkd");
            onClick.invoke();
            break;

        case 6:
            com.bumptech.glide.c_2.F(context, "why_go_prem_continue_clkd");
            onClick.invoke();
            break;

        case 7:
            com.bumptech.glide.c_2.F(context, "settings_tunnel_clkd");
            onClick.invoke();
            break;

        case 8:
            com.bumptech.glide.c_2.F(context, "settings_faqs_clicked");
            onClick.invoke();
            break;

        case 9:
            com.bumptech.glide.c_2.F(context, "settings_feedback_clkd");
            onClick.invoke();
            break;

        default:
            com.bumptech.glide.c_2.F(context, "settings_back_clkd");
            onClick.invoke();
            break;
    }
        return Unit.INSTANCE;

    }
}
