/*
 * Handles a fixed set of dialog and sheet clicks. Each kind passes the context and one event
 * string to c_2.F, then opens or closes a shared Compose dialog flag. Kinds 0, 4 and 5 set the
 * flag to true, and every other kind sets it to false.
 */
package app.servers.ui;

import android.content.Context;

import com.bumptech.glide.c_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogEventTracker implements Function0<Unit> {
    public final MutableState dialogState;

    public final Context context;

    /**
     * Fixed at construction. Values 0 to 9 each have their own case, and any other value, negative
     * ones included, falls to the default close action.
     */
    public final int eventId;

    public DialogEventTracker(Context context, MutableState dialogState, int eventId) {
        this.eventId = eventId;
        this.context = context;
        this.dialogState = dialogState;
    }

    public Unit invoke() {
        switch (eventId) {
            case 0:
                c_2.F(context, "search_clckd");
                c_2.F(context, "search_dlg_displd");
                // Writing the MutableState makes Compose recompose whatever reads it, which is how
                // the dialog shows or hides.
                dialogState.setValue(true);
                break;

            case 1:
                c_2.F(context, "search_dlg_dismsd");
                dialogState.setValue(false);
                break;

            case 2:
                c_2.F(context, "prem_dlg_cls_clkd");
                dialogState.setValue(false);
                break;

            case 3:
                c_2.F(context, "prem_sht_cls_clkd");
                dialogState.setValue(false);
                break;

            case 4:
                c_2.F(context, "settings_theme_clkd");
                dialogState.setValue(true);
                break;

            case 5:
                c_2.F(context, "settings_rate_us_clkd");
                dialogState.setValue(true);
                break;

            case 6:
                c_2.F(context, "rate_us_sht_cls_clkd");
                dialogState.setValue(false);
                break;

            case 7:
                c_2.F(context, "theme_sht_cls_clkd");
                dialogState.setValue(false);
                break;

            case 8:
                c_2.F(context, "prvcy_plcy_ext_dlg_cncl_clkd");
                dialogState.setValue(false);
                break;

            case 9:
                // Unlike the other cases, this one clears the flag before passing the string on.
                dialogState.setValue(false);
                c_2.F(context, "prvcy_plcy_ext_dlg_quit_clkd");
                break;

            default:
                c_2.F(context, "vpn_will_restart_dialogue_cls_clkd");
                dialogState.setValue(false);
                break;

        }
        return Unit.INSTANCE;

    }
}
