package app.ui.dispatch

/** The block PaidEventHandler hands a task's result to (its onSuccess kind). */
typealias ProductLambda = (Any?) -> Any?
