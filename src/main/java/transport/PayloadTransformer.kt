package transport

/** Datatransport's payload transformer (event payload to bytes) as NativeAdLoadedListener names it. */
typealias PayloadTransformer = com.google.android.datatransport.Transformer<Any?, Any?>
