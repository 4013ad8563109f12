package app.data

/** The type of the data-store helper that app.util3 keeps in a top-level variable; nothing calls a member of it. */
class DataStoreHelper
