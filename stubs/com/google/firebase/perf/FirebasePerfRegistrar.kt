// Stand-in for Firebase Performance (not served here): the registrar's component factory,
// building no performance component (no traces are collected).
package com.google.firebase.perf

import com.google.firebase.components.ComponentContainer

class FirebasePerfRegistrar {
    companion object {
        @JvmStatic
        fun a(container: ComponentContainer?): Any? = null
    }
}
