package app.theme

/** The input-mode local (extraLocal) under the name the intro's pager reads it by. */
val LocalNavigationMode = extraLocal
