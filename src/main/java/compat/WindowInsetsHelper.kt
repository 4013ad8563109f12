package compat

import android.view.View

/** The insets helper for a view on SDK 30 and above (TypedWrapper kind 17); [kind] as its callers give it. */
class WindowInsetsHelper(@JvmField var view: View?, @JvmField val kind: Int)
