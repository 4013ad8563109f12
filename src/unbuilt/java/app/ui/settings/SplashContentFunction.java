/*
 * Holds every argument of one SettingsScreenKt.SettingsItem call and replays that call when
 * invoked with a Composer, so the item can be drawn again with the same inputs.
 */
package app.ui.settings;

import composer.Composer;

import composer.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

public final class SplashContentFunction implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    public final boolean visible;
    public final float weight;
    public final int changed;
    public final int defaultFlags;

    public SplashContentFunction(Modifier modifier, int index, String title, String subtitle, boolean enabled, boolean visible, Function0 onClick, float weight, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.weight = weight;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before conversion, so a stored changed value of 6 enters as
        // 7; the second invoke argument plays no part.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        int i = this.defaultFlags;
        Function0 onClick = this.onClick;
        // defaultFlags is passed through as stored, without the adjustment applied to changed.
        SettingsScreenKt.SettingsItem(this.modifier, this.index, this.title, this.subtitle, this.enabled, this.visible, onClick, this.weight, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
