package androidx.fragment.app

/** The owner that a lifecycle hook is made for (StyleUtils' kind 22). */
class b0_2
