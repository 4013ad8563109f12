package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Lifecycle's coroutine helpers under their short names. */
object U_2 {
    /** `U_2.i(lifecycle, state, block)`: repeatOnLifecycle. */
    @JvmStatic
    suspend fun i(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend (CoroutineScope) -> Unit) =
        lifecycle.repeatOnLifecycle(state) { block(this) }

    /** `U_2.h(viewModel)`: viewModelScope. */
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
