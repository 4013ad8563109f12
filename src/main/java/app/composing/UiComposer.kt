package app.composing

/** The composer argument of a (scope, UiComposer, Int) content lambda. */
typealias UiComposer = androidx.compose.runtime.Composer

/** set(composer, policy, setMeasurePolicy) on a layout node: the runtime's static helpers. */
typealias ComposerUtils = runtime.ComposerUtils
