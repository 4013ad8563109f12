/*
 * Holds one process-wide flag that showCities reads: true sorts cities A to Z, false sorts them Z
 * to A.
 */
package settings

/** The server list's order by city name; nothing in the app changes it from A to Z. */
object ServerSortSettings {
    @JvmField var sortAscending = true
}
