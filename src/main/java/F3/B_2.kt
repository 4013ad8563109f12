package F3

/**
 * The keys and indices of a lazy layout's items near the visible ones (ActionLambda kind 3):
 * [nearestRange] is the range of item indices, [content] the layout's item content.
 */
class B_2(@JvmField val nearestRange: IntRange, @JvmField val content: Any?)
