package app.ads.config

/** The native ad layouts the screens ask for. */
enum class NativeAdLayout {
    NATIVE_7B
}
