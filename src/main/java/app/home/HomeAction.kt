package app.home

/** The home screen's click actions (HomeViewModel, kind) under the name ActionLambda uses. */
typealias HomeAction = DispatchAction
