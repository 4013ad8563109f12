/*
 * Wraps several click actions in one Function0, choosing the action by the integer type fixed at
 * construction. For most types, invoke passes the stored context and a fixed event-name string to
 * c_2.F and then runs the stored Function0. Types 3 and 12 do not run it themselves. Instead they
 * build a new instance with the same context and Function0 but another type, and hand it to
 * AppsFlyerLaunchListener.runThrottled.
 */
package faq.ui;

import android.content.Context;

import app.init.AppsFlyerLaunchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final Context $analytics;
    public final Function0 $navigateToHome;
    public final int type;

    /**
     * Takes the context, the follow-up Function0 and the type in that order, which differs from
     * the order the fields are assigned in. The type chooses the branch in invoke and cannot
     * change later.
     */
    public ActivityCallback(Context context, Function0 function0, int i) {
        this.type = i;
        this.$analytics = context;
        this.$navigateToHome = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                com.bumptech.glide.c_2.F(this.$analytics, "faqs_back_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 1:
                com.bumptech.glide.c_2.F(this.$analytics, "home_settings_clicked");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 2:
                com.bumptech.glide.c_2.F(this.$analytics, "home_pro_clicked");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 3:
                // Does not call c_2.F here. The type-8 instance built here, once runThrottled
                // invokes it, sends "home_server_clicked" and then runs the same $navigateToHome.
                AppsFlyerLaunchListener.runThrottled(new ActivityCallback(this.$analytics, this.$navigateToHome, 8));
                return Unit.INSTANCE;
            case 4:
                com.bumptech.glide.c_2.F(this.$analytics, "data_end_cta_clicked");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 5:
                com.bumptech.glide.c_2.F(this.$analytics, "extra_time_ui_1_clicked");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 6:
                com.bumptech.glide.c_2.F(this.$analytics, "data_end_cta_clicked");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 7:
                com.bumptech.glide.c_2.F(this.$analytics, "extra_time_ui_1_clicked");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 8:
                com.bumptech.glide.c_2.F(this.$analytics, "home_server_clicked");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 9:
                com.bumptech.glide.c_2.F(this.$analytics, "data_end_cta_clicked");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 10:
                com.bumptech.glide.c_2.F(this.$analytics, "extra_time_ui_1_clicked");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 11:
                com.bumptech.glide.c_2.F(this.$analytics, "exit_bottom_sheet_tab_to_ext_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 12:
                // Same pattern as type 3: the type-14 instance sends "onboarding_1_skip_click" and
                // then runs $navigateToHome when invoked.
                AppsFlyerLaunchListener.runThrottled(new ActivityCallback(this.$analytics, this.$navigateToHome, 14));
                return Unit.INSTANCE;
            case 13:
                com.bumptech.glide.c_2.F(this.$analytics, "onboarding_2_finish_click");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 14:
                com.bumptech.glide.c_2.F(this.$analytics, "onboarding_1_skip_click");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 15:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_1_cls_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 16:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_1_why_go_prem_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 17:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_1_back_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 18:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_1_cls_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 19:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_1_why_go_prem_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 20:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_2_back_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 21:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_2_back_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 22:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_2_back_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 23:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_2_back_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 24:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_3_cls_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 25:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_3_back_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 26:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_3_cls_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 27:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_3_back_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            case 28:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_3_back_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
            // Catches every type not listed, including 29 and above and any negative value, so an
            // unexpected type still sends this string and runs the follow-up instead of failing.
            default:
                com.bumptech.glide.c_2.F(this.$analytics, "premium_fragment_5_cls_clkd");
                this.$navigateToHome.invoke();
                return Unit.INSTANCE;
        }
    }
}
