/*
 * Handles a click on one dialog or bottom-sheet button. invoke logs an analytics event through
 * AppUtils.logEvent with the stored Context, then tells the HomeViewModel to close what is
 * showing. The kind given at construction fixes both the event name and whether dismissDialog or
 * dismissSheet is called. Kinds 0, 22, 23 and 24 close a sheet, and all other kinds close a
 * dialog. Kind 19 also asks MainActivity to connect the VPN, and kind 11 dismisses before logging
 * instead of after. Every branch returns Unit.INSTANCE, so callers get no result.
 */
package app.home;

import android.content.Context;

import com.bumptech.glide.AppUtils;
import com.example.vpn.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fields are final and invoke changes no state, so one instance can be invoked repeatedly and acts
 * the same each time.
 */
public final class DialogClickAction implements Function0 {
    // Selects which dialog button this instance handles.
    public final int kind;
    /**
     * Receives the dismissDialog or dismissSheet call in every branch.
     */
    public final HomeViewModel controller;
    /**
     * Passed to each logEvent call; for kind 19 it is also tested for being a MainActivity before
     * connecting.
     */
    public final Context context;

    /**
     * The two-argument form fixes kind at 11, so invoking it dismisses the dialog and then logs
     * in_app_dialogue_2_cancel.
     */
    public DialogClickAction(HomeViewModel homeViewModel, Context context) {
        this.kind = 11;
        this.controller = homeViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Values outside 0 to 24 fall to default, which logs in_app_dialogue_6_cancel just like
        // kind 13. Several kinds share an event name: 1 and 15, 4 and 14, 5 and 16, 8 and 12, and
        // 10 and 11.
        switch (this.kind) {
            case 0:
                AppUtils.logEvent(this.context, "rate_us_sht_cls_clkd");
                this.controller.dismissSheet();
                return unit;
            case 1:
                AppUtils.logEvent(this.context, "in_app_dialogue_8_cancel");
                this.controller.dismissDialog();
                return unit;
            case 2:
                AppUtils.logEvent(this.context, "max_data_limit_rchd_dlg_cancel_clkd");
                this.controller.dismissDialog();
                return unit;
            case 3:
                AppUtils.logEvent(this.context, "vpn_permission_required_dlg_later_clkd");
                this.controller.dismissDialog();
                return unit;
            case 4:
                AppUtils.logEvent(this.context, "in_app_dialogue_7_cancel");
                this.controller.dismissDialog();
                return unit;
            case 5:
                AppUtils.logEvent(this.context, "get_more_time_dlg_cls_clkd");
                this.controller.dismissDialog();
                return unit;
            case 6:
                AppUtils.logEvent(this.context, "thanks_form_coming_cls_clkd");
                this.controller.dismissDialog();
                return unit;
            case 7:
                AppUtils.logEvent(this.context, "first_time_rwrd_dlg_cls_clkd");
                this.controller.dismissDialog();
                return unit;
            case 8:
                AppUtils.logEvent(this.context, "in_app_dialogue_5_cancel");
                this.controller.dismissDialog();
                return unit;
            case 9:
                AppUtils.logEvent(this.context, "srvr_not_cnctd_cncl_clkd");
                this.controller.dismissDialog();
                return unit;
            case 10:
                AppUtils.logEvent(this.context, "in_app_dialogue_2_cancel");
                this.controller.dismissDialog();
                return unit;
            // Logs the same event as kind 10, but the dialog is dismissed before the event is
            // logged.
            case 11:
                this.controller.dismissDialog();
                AppUtils.logEvent(this.context, "in_app_dialogue_2_cancel");
                return unit;
            case 12:
                AppUtils.logEvent(this.context, "in_app_dialogue_5_cancel");
                this.controller.dismissDialog();
                return unit;
            case 13:
                AppUtils.logEvent(this.context, "in_app_dialogue_6_cancel");
                this.controller.dismissDialog();
                return unit;
            case 14:
                AppUtils.logEvent(this.context, "in_app_dialogue_7_cancel");
                this.controller.dismissDialog();
                return unit;
            case 15:
                AppUtils.logEvent(this.context, "in_app_dialogue_8_cancel");
                this.controller.dismissDialog();
                return unit;
            case 16:
                AppUtils.logEvent(this.context, "get_more_time_dlg_cls_clkd");
                this.controller.dismissDialog();
                return unit;
            case 17:
                AppUtils.logEvent(this.context, "rewarded_ad_failed_dlg_cls_clkd");
                this.controller.dismissDialog();
                return unit;
            case 18:
                AppUtils.logEvent(this.context, "rewarded_ad_failed_dlg_cta_clkd");
                this.controller.dismissDialog();
                return unit;
            case 19:
                AppUtils.logEvent(this.context, "first_session_exit_dlg_connect_clkd");
                this.controller.dismissDialog();
                // The connect happens only when the Context is a MainActivity. With any other
                // Context the click is still logged and the dialog closed, but no VPN call is
                // made.
                Context context = this.context;
                if (context instanceof MainActivity) {
                    ((MainActivity) context).connectVpn(false, false, true);
                }
                return unit;
            case 20:
                AppUtils.logEvent(this.context, "first_session_exit_dlg_cancel_clkd");
                this.controller.dismissDialog();
                return unit;
            case 21:
                AppUtils.logEvent(this.context, "cncl_vpn_dialogue_dismiss_clicked");
                this.controller.dismissDialog();
                return unit;
            case 22:
                AppUtils.logEvent(this.context, "max_time_lmt_rchd_sht_cls_clkd");
                this.controller.dismissSheet();
                return unit;
            case 23:
                AppUtils.logEvent(this.context, "ftching_srvr_sheet_cls_clkd");
                this.controller.dismissSheet();
                return unit;
            case 24:
                AppUtils.logEvent(this.context, "ftching_srvr_sheet_got_it_clkd");
                this.controller.dismissSheet();
                return unit;
            default:
                AppUtils.logEvent(this.context, "in_app_dialogue_6_cancel");
                this.controller.dismissDialog();
                return unit;
        }
    }

    /**
     * kind is stored without a range check. Any value other than 0 to 24 uses the default branch;
     * for example, 30 behaves like 13.
     */
    public DialogClickAction(Context context, HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.context = context;
        this.controller = homeViewModel;
    }
}
