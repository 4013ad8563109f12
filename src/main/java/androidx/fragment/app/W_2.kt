/*
 * Adapter contract that hands every step to one library contract, picked once from kind, casting
 * inputs and outputs through Any?. The type parameters are the caller's promise that they match
 * the contract that was picked.
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity-result contracts under one short name, chosen by kind: 3 is StartActivityForResult
 * (input an Intent, output an ActivityResult; MainActivity's VPN consent reads resultCode), 2 is
 * RequestPermission (input a permission, output whether it was granted).
 */
@Suppress("UNCHECKED_CAST")
class W_2<I, O>(val kind: Int) : ActivityResultContract<I, O>() {
    /**
     * Chosen once at construction. Kind 2 gets RequestPermission; every other kind, for example 3
     * or 0, gets StartActivityForResult.
     */
    private val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        2 -> ActivityResultContracts.RequestPermission()
        else -> ActivityResultContracts.StartActivityForResult()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: I): Intent = contract.createIntent(context, input)

    /**
     * Passes the inner contract's shortcut through unchanged; a null result means the intent is
     * launched.
     */
    override fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? =
        contract.getSynchronousResult(context, input) as SynchronousResult<O>?

    override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent) as O
}
