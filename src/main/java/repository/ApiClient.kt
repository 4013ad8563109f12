/*
 * Makes api.ApiClient reachable as repository.ApiClient; both names denote one type.
 */
package repository

typealias ApiClient = api.ApiClient
