/*
 * Two aliases: ApiSuccess and ApiFailure are the app.init types themselves.
 */
package result

/**
 * The background fetch's names for the repository results (data and message are NamedValue's).
 */
typealias ApiSuccess = app.init.NamedEntry

typealias ApiFailure = app.init.MessageException
