package D

/**
 * ContinuationWorker under its short name: SuspendTask builds its kind 0 (firstArg..fourthArg,
 * continuation, 0) and kind 5 as `D.i_2(...)`.
 */
typealias i_2 = app.ui.dispatch.ContinuationWorker
