package tasks

/** A task callback that NativeAdLoadedListener implements; it calls none of its members. */
interface CompletionCallback
