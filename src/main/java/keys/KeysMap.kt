package keys

/** Crashlytics' custom keys, each value cut to [maxEntryLength] (the library's own is package-private). */
class KeysMap(@JvmField val maxEntryLength: Int)
