package y

import androidx.compose.animation.AnimatedContentScope

/** The nav host's AnimatedContentScope under its short name: the first parameter of a route's content. */
typealias h_2 = AnimatedContentScope
