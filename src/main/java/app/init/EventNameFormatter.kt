/*
 * Replaces each character outside ASCII letters, digits and underscore with "_", so "Paris 1.2"
 * becomes "Paris_1_2".
 */
package app.init

/**
 * Makes an analytics event name of a city, address and step: Firebase takes only letters,
 * digits and underscores, so each other character (the address's dots, spaces) becomes "_".
 */
object EventNameFormatter {
    @JvmField val enabled: Boolean = true

    fun format(name: String): String = name.replace(Regex("[^A-Za-z0-9_]"), "_")
}
