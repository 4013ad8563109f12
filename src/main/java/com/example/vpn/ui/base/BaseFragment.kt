package com.example.vpn.ui.base

/**
 * The base of the View-based screens that import it under this package (the tunnel screen): the
 * screens' base fragment, with the app's preferences.
 */
abstract class BaseFragment : base.BaseFragment()
