/*
 * Shared singleton that returns BuildInfo.getValue() through getConfigValue.
 */
package app.config;

import app.build.BuildInfo;

public final class ConfigAccessor {
    public static final ConfigAccessor INSTANCE = new ConfigAccessor();

    public final int getConfigValue() {
        return BuildInfo.getValue();
    }
}
