package lifecycle

import androidx.lifecycle.ViewModel

/** A fragment's view model, made on first use (com.bumptech.glide.f_2.h makes one). */
class ViewModelLazy<VM : ViewModel>(lazy: Lazy<VM>) : Lazy<VM> by lazy
