/*
 * Holds the minimum fetch interval; the copy constructor turns a filled-in builder into settings.
 */
package remoteconfig

/**
 * Remote Config's settings as the start-up code builds them: one class for the builder (no
 * arguments) and the settings made from it.
 */
class ConfigSettings() {
    /**
     * 43200 seconds is 12 hours; a builder left untouched passes this value on.
     */
    var minimumFetchIntervalSeconds: Long = 43200L

    constructor(builder: ConfigSettings) : this() {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds
    }
}
