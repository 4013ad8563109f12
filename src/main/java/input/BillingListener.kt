package input

import android.widget.EditText

/** The input helper of an EditText (TypedWrapper kind 29). */
class BillingListener(@JvmField val editText: EditText)
