package app.holder

import app.init.AppComponent

/** The application component under the name TypedWrapper's view-model factory reads it (AppComponent.self). */
internal val AppComponent.parent: AppComponent get() = self

/** Lottie's cache file format (JSON or ZIP) under the name TypedWrapper's animation fetch uses. */
typealias CacheFormat = com.airbnb.lottie.network.FileExtension
