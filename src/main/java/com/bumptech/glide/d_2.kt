package com.bumptech.glide

import dagger.hilt.EntryPoints

object d_2 {
    /** Hilt's EntryPoints.get: the component held by [component], as the entry point [entryPoint]. */
    @JvmStatic
    fun <T> H(component: Any, entryPoint: Class<T>): T = EntryPoints.get(component, entryPoint)
}
