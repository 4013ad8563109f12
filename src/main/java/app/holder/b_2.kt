package app.holder

import com.airbnb.lottie.network.FileExtension

/** Lottie's cached-file extension: a is the extension text. */
val FileExtension.a: String
    get() = extension
