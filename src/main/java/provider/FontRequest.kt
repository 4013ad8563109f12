package provider

/** AndroidX core's downloadable font request. */
typealias FontRequest = androidx.core.provider.FontRequest
