package app.ui.card

/** The string resources in the current configuration (app.style2's) under the name the home screen imports. */
typealias StringResources = app.style2.StringResources
