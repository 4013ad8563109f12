/*
 * Holds stateless helpers: translations between two numbering schemes for network types, name
 * lookups for network-type and work-state codes, small integer sums and hash mixes, and string
 * builders that append fixed sequences of values. No function shares state with another. The
 * helpers that take a StringBuilder mutate the caller's builder, and all except appendMixedFirst
 * and appendMixedSecond return its full contents, including anything it already held. readWrapper
 * consumes its Parcel.
 */
package app.vpn.status

import android.os.Parcel
import android.util.Log
import androidx.datastore.preferences.protobuf.j_2
import androidx.fragment.app.Fragment
import com.google.android.gms.dynamic.IObjectWrapper
import fonts.FontSpec

object WorkStateUtils {
    /**
     * Maps -2 to 2, 1 to 3, 2 to 1, 3 to 4, 4 to 5, and every other input to 0.
     * fromNetworkTypeCode reverses each of these pairs, so toNetworkTypeCode(3) = 4 and
     * fromNetworkTypeCode(4) = 3.
     */
    fun toNetworkTypeCode(networkType: Int): Int {
        return when (networkType) {
            -2 -> 2
            1 -> 3
            2 -> 1
            3 -> 4
            4 -> 5
            else -> 0
        }
    }

    /**
     * True for codes 3, 4 and 6, which workStateName names SUCCEEDED, FAILED and CANCELLED; 1, 2
     * and 5 count as not finished.
     */
    fun isFinishedState(state: Int): Boolean {
        return state == 3 || state == 4 || state == 6
    }

    /**
     * Accepts only 1 to 5; any other code, 0 included, throws NullPointerException.
     */
    fun fromNetworkTypeCode(code: Int): Int {
        return when (code) {
            1 -> 2
            2 -> -2
            3 -> 1
            4 -> 3
            5 -> 4
            else -> throw NullPointerException()
        }
    }

    /**
     * Counts the characters of the decimal form, so a minus sign counts: value -42 with offset 1
     * gives 3 + 1 = 4.
     */
    fun digitCountPlus(value: Int, offset: Int): Int {
        val text = value.toString()
        return text.length + offset
    }

    fun sumWithBaseCode(code: Int, first: Int, second: Int): Int {
        return j_2.y(code) + first + second
    }

    fun sumWithStateCode(code: Int, first: Int, second: Int, third: Int): Int {
        return j_2.z(code) + first + second + third
    }

    /**
     * Adds the hash to seed before multiplying, and Int overflow wraps silently.
     */
    fun hashObjectCombine(seed: Int, factor: Int, spec: FontSpec): Int {
        return (seed + spec.hashCode()) * factor
    }

    /**
     * Example: seed 0, factor 31 and text "a" (hashCode 97) give 97 * 31 = 3007.
     */
    fun hashStringCombine(seed: Int, factor: Int, text: String): Int {
        return (seed + text.hashCode()) * factor
    }

    /**
     * Reads one strong binder at the parcel's current position, wraps it, then recycles the
     * parcel, so callers must not use the parcel afterwards.
     */
    fun readWrapper(parcel: Parcel): IObjectWrapper? {
        val binder = parcel.readStrongBinder()
        val wrapper = IObjectWrapper.Stub.asInterface(binder)
        parcel.recycle()
        return wrapper
    }

    /**
     * The text comes first: value 5 with text "id=" gives "id=5".
     */
    fun appendLongAndString(value: Long, text: String): String {
        val builder = StringBuilder(text)
        builder.append(value)
        return builder.toString()
    }

    /**
     * Appends to the caller's builder, so the result includes whatever it held before, and a null
     * text is appended as "null".
     */
    fun appendLongStringToBuilder(value: Long, text: String?, builder: StringBuilder): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    /**
     * A null fragment or suffix is appended as the text "null"; otherwise the fragment's toString
     * is used.
     */
    fun appendFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
        val builder = StringBuilder(prefix)
        builder.append(fragment)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Kotlin string concatenation turns each null argument into "null".
     */
    fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String {
        return first + second + third + fourth
    }

    fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    fun appendStringIntString(builder: StringBuilder, text: String?, value: Int, suffix: String?): String {
        builder.append(text)
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    fun appendThreeStrings(builder: StringBuilder, first: String?, second: String?, third: String?): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    /**
     * copyOf(count) pads with nulls when count exceeds args.size and drops trailing args when it
     * is smaller. A negative count throws NegativeArraySizeException.
     */
    fun formatChecked(args: Array<Any?>, count: Int, format: String, message: String?): String {
        return String.format(format, *args.copyOf(count))
    }

    /**
     * Returns a mutable HashMap holding just the one pair.
     */
    fun singletonMap(key: String, value: String): HashMap<String, String> {
        val result = HashMap<String, String>()
        result.put(key, value)
        return result
    }

    /**
     * Logs prefix followed by the code: code 404 with prefix "status " logs "status 404".
     */
    fun logWarning(code: Int, prefix: String, tag: String?) {
        val builder = StringBuilder(prefix)
        builder.append(code)
        Log.w(tag, builder.toString())
    }

    /**
     * Only mutates builder and returns nothing, unlike the other append helpers.
     */
    fun appendMixedFirst(builder: StringBuilder, first: Int, text: String?, second: Int, suffix: String?) {
        builder.append(first)
        builder.append(text)
        builder.append(second)
        builder.append(suffix)
    }

    /**
     * Does the same four appends as appendMixedFirst, but in the order text, first, suffix,
     * second.
     */
    fun appendMixedSecond(builder: StringBuilder, text: String?, first: Int, suffix: String?, second: Int) {
        builder.append(text)
        builder.append(first)
        builder.append(suffix)
        builder.append(second)
    }

    /**
     * Multiplies before the integer division, which truncates toward zero. For example, a 7, b 3,
     * c 2 and offset 1 give 21 / 2 = 10, plus 1 = 11. A c of 0 throws ArithmeticException.
     */
    fun computeRatioWithOffset(a: Int, b: Int, c: Int, offset: Int): Int {
        return offset + a * b / c
    }

    fun sumLengthWithInts(a: Int, b: Int, text: String): Int {
        return a + b + text.length
    }

    /**
     * Unknown codes return the four-letter string "null", not a null reference, and workStateName
     * does the same.
     */
    fun networkTypeName(code: Int): String {
        return when (code) {
            1 -> "NOT_REQUIRED"
            2 -> "CONNECTED"
            3 -> "UNMETERED"
            4 -> "NOT_ROAMING"
            5 -> "METERED"
            6 -> "TEMPORARILY_UNMETERED"
            else -> "null"
        }
    }

    fun workStateName(code: Int): String {
        return when (code) {
            1 -> "ENQUEUED"
            2 -> "RUNNING"
            3 -> "SUCCEEDED"
            4 -> "FAILED"
            5 -> "BLOCKED"
            6 -> "CANCELLED"
            else -> "null"
        }
    }
}
