package metadata

/** Crashlytics' user metadata (custom keys, user id), whose keys map the holder keeps. */
typealias UserMetadata = com.google.firebase.crashlytics.internal.metadata.UserMetadata
