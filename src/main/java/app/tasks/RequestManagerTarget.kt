package app.tasks

import dispatch.SwitchRunnable

/** The deferred-action runnable (kind 17: EmojiCompat's background metadata load). */
typealias RequestManagerTarget = SwitchRunnable
