/*
 * Static helpers for making a view model with NewInstanceFactory, throwing an illegal-character
 * error, and calling zxing's Data Matrix look-ahead by reflection.
 */
package text

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object StringResources {
    /** A view model made through its no-argument constructor. */
    @JvmStatic
    fun createViewModel(modelClass: Class<out ViewModel>): ViewModel =
        ViewModelProvider.NewInstanceFactory().create(modelClass)

    /** A character that the encodation cannot hold. */
    @JvmStatic
    fun illegalCharacter(c: Char) {
        val hex = Integer.toHexString(c.code)
        // Never returns normally. The hex is padded to four digits: code 0xE9 gives "e9", printed
        // as 0x00e9, and a Char never has more than four hex digits.
        throw IllegalArgumentException("Illegal character: $c (0x" + "0000".substring(0, 4 - hex.length) + hex + ')')
    }

    /** The Data Matrix encodation that suits the message from [startPos], given the current one. */
    @JvmStatic
    fun lookAheadTest(message: CharSequence, startPos: Int, currentMode: Int): Int {
        // zxing's own look-ahead, which it keeps package-private
        val method = Class.forName("com.google.zxing.datamatrix.encoder.HighLevelEncoder").getDeclaredMethod(
            "lookAheadTest", CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
        )
        // setAccessible lets the package-private method be called from outside its package; invoke
        // gets null because the method is static.
        method.isAccessible = true
        return method.invoke(null, message, startPos, currentMode) as Int
    }
}
