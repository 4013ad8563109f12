/*
 * Adapts a Kotlin action to a click listener; every click runs it, whatever the view.
 */
package com.facebook.internal

import android.view.View

/**
 * A click listener that runs the given action; kind 9 is the billing loading dialog's cancel
 * button.
 */
class h_2(val action: () -> Unit, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        action()
    }
}
