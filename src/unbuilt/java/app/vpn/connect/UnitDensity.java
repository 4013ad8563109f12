/*
 * A ContentLocale with density and font scale both fixed at 1.0; ScrollDefaults keeps one shared
 * instance.
 */
package app.vpn.connect;

import units.ContentLocale;

public final class UnitDensity implements ContentLocale {
    public UnitDensity() {
    }

    @Override // units.ContentLocale
    public final float getFontScale() {
        return 1.0f;
    }

    @Override // units.ContentLocale
    public final float getDensity() {
        return 1.0f;
    }
}
