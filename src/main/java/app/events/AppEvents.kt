package app.events

/**
 * The analytics helper under the name the splash's route step uses: logEvent and spanCount are
 * com.bumptech.glide.c_2's companion members.
 */
typealias AppEvents = com.bumptech.glide.c_2
