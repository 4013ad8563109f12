/*
 * Wraps a Locale so that equality, hashing and the string form all use its language tag; two
 * wrappers whose locales give the same tag are equal and hash alike.
 */
package locale

import java.util.Locale

class LocaleWrapper(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleWrapper) {
            return false
        }
        return if (this === other) {
            true
        } else {
            locale.toLanguageTag() == other.locale.toLanguageTag()
        }
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
