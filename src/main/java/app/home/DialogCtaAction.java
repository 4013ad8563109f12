/*
 * Handles the buy button of the promo dialogs. It passes the context and a per-dialog click string
 * to c_2.F, sets the matching seen flag in the preferences, dismisses the dialog through the
 * HomeViewModel, and then runs the supplied callback. Kind 0 sets the 20-minute flag and any other
 * kind sets the 70-minute flag.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import app.navigation.AppPreferences;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCtaAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final HomeViewModel navigator;
    public final AppPreferences prefs;
    public final Context context;

    public DialogCtaAction(Context context, AppPreferences prefs, HomeViewModel navigator, Function0 callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.prefs = prefs;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                c_2.F(this.context, "in_app_dialogue_1_cta_clicked");
                SharedPreferences.Editor edit = this.prefs.preferences.edit();
                edit.putBoolean("has_seen_20_min_dialog", true);
                edit.apply();
                // Dismissal and the flag write both happen before the callback runs, so the
                // callback starts with the dialog already closed and the flag already stored in
                // memory.
                this.navigator.dismissDialog();
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                c_2.F(this.context, "in_app_dialogue_3_cta_clicked");
                SharedPreferences.Editor edit2 = this.prefs.preferences.edit();
                edit2.putBoolean("has_seen_70_min_dialog", true);
                edit2.apply();
                this.navigator.dismissDialog();
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
