package registry

import navigation.NavBackStackEntry

/** One registered encoder and the resource class it encodes. */
class EncoderEntry(@JvmField val resourceClass: Class<*>, @JvmField val encoder: NavBackStackEntry)
