package com.example.vpn.ui.base

/**
 * The base of the View-based screens that import it under this package (the tunnel screen): the
 * screens' base fragment, with the app's preferences and dialogs.
 */
abstract class BaseFragment : base.BaseFragment() {
    /** The tunnel's leave-confirmation dialog ([createDialog]). */
    fun createConfirmDialog(view: android.view.View, cancelable: Boolean) = createDialog(view, cancelable)
}
