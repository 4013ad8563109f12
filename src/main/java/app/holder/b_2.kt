package app.holder

import com.airbnb.lottie.network.FileExtension

/** Lottie's cached-file extension under its short name; a is the extension text. */
typealias b_2 = FileExtension

val FileExtension.a: String
    get() = extension
