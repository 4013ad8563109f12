/*
 * Contract for one permission request, fixed to a String input and a Boolean output, that forwards
 * each step to the library's RequestPermission when kind is 1.
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The View-based screens' activity result contracts, by kind: 1 the splash's, a runtime
 * permission's request (the permission's name in, granted or not out).
 */
class Y_2(private val kind: Int) : ActivityResultContract<String, Boolean>() {
    /**
     * Written as a getter, so each of the three calls builds a fresh contract. Any kind other than
     * 1 throws IllegalArgumentException on first use: kind 2, for example, fails in createIntent
     * rather than at construction.
     */
    private val contract: ActivityResultContract<String, Boolean>
        get() = when (kind) {
            1 -> ActivityResultContracts.RequestPermission()
            else -> throw IllegalArgumentException("Y_2 kind $kind")
        }

    override fun createIntent(context: Context, input: String): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        contract.getSynchronousResult(context, input)
}
