package app.theme

/** The input-mode local (extraLocal) under the name the home screen's connection panel reads. */
val LocalAppDimens = extraLocal
