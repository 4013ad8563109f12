/*
 * Handles the cancel button of the in-app promo dialogs as a no-argument callback. Depending on
 * kind, it passes the context and a per-dialog cancel string to c_2.F, stores one or two seen
 * flags in the SharedPreferences held by AppPreferences, and asks the HomeViewModel to dismiss the
 * dialog. Kinds 1 and 3 run identical code, and kinds 2 and 4 set the same single flag. Kind 0 and
 * the default set the same two flags but call dismissDialog at different points. The two
 * constructors take prefs and navigator in opposite argument order and fill the same fields.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import app.navigation.AppPreferences;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import storage.AdLog;

public final class DialogCancelAction implements Function0 {
    public final int kind;
    public final Context context;
    public final HomeViewModel navigator;
    public final AppPreferences prefs;

    public DialogCancelAction(Context context, HomeViewModel navigator, AppPreferences prefs, int kind) {
        this.kind = kind;
        this.context = context;
        this.navigator = navigator;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke() {
        // DialogContent builds kind 1 for its first dialog and kind 2 for its other dialog.
        switch (this.kind) {
            case 0:
                c_2.F(this.context, "in_app_dialogue_4_cancel");
                AppPreferences appPreferences = this.prefs;
                // The first flag goes through AdLog.putBoolean and the second through a separate
                // editor, and both are requested before the dialog is dismissed.
                AdLog.putBoolean(appPreferences.preferences, "has_seen_100_min_dialog", true);
                SharedPreferences.Editor edit = appPreferences.preferences.edit();
                edit.putBoolean("user_visited_whole_crm_plan", true);
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so a read made right after dismissal already sees true.
                edit.apply();
                this.navigator.dismissDialog();
                return Unit.INSTANCE;
            case 1:
                c_2.F(this.context, "in_app_dialogue_1_cancel");
                SharedPreferences.Editor edit2 = this.prefs.preferences.edit();
                edit2.putBoolean("has_seen_20_min_dialog", true);
                edit2.apply();
                this.navigator.dismissDialog();
                return Unit.INSTANCE;
            case 2:
                c_2.F(this.context, "in_app_dialogue_3_cancel");
                SharedPreferences.Editor edit3 = this.prefs.preferences.edit();
                edit3.putBoolean("has_seen_70_min_dialog", true);
                edit3.apply();
                this.navigator.dismissDialog();
                return Unit.INSTANCE;
            case 3:
                c_2.F(this.context, "in_app_dialogue_1_cancel");
                SharedPreferences.Editor edit4 = this.prefs.preferences.edit();
                edit4.putBoolean("has_seen_20_min_dialog", true);
                edit4.apply();
                this.navigator.dismissDialog();
                return Unit.INSTANCE;
            case 4:
                c_2.F(this.context, "in_app_dialogue_3_cancel");
                // Here the dialog is dismissed before the flag is passed to AdLog.putBoolean,
                // which is the reverse of the order in kind 2.
                this.navigator.dismissDialog();
                AdLog.putBoolean(this.prefs.preferences, "has_seen_70_min_dialog", true);
                return Unit.INSTANCE;
            default:
                c_2.F(this.context, "in_app_dialogue_4_cancel");
                this.navigator.dismissDialog();
                AppPreferences appPreferences2 = this.prefs;
                // Passes the same two keys as kind 0, but both go through AdLog.putBoolean and
                // only after dismissDialog.
                AdLog.putBoolean(appPreferences2.preferences, "user_visited_whole_crm_plan", true);
                AdLog.putBoolean(appPreferences2.preferences, "has_seen_100_min_dialog", true);
                return Unit.INSTANCE;
        }
    }

    /**
     * DialogContent uses this constructor; it takes the arguments in the order context, prefs,
     * navigator.
     */
    public DialogCancelAction(Context context, AppPreferences prefs, HomeViewModel navigator, int kind) {
        this.kind = kind;
        this.context = context;
        this.prefs = prefs;
        this.navigator = navigator;
    }
}
