package animation

/** Compose's easing curve (fraction in, eased fraction out) as NativeAdLoadedListener names it. */
typealias TimeoutBlock = androidx.compose.animation.core.Easing
