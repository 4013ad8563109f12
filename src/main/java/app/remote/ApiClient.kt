/*
 * Exposes api.ApiClient under the app.remote package through a type alias.
 */
package app.remote

typealias ApiClient = api.ApiClient
