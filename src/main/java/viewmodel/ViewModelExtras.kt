package viewmodel

/** The view-model creation extras under the name the factories use. */
typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
