/*
 * Declares a single suspending call that takes a token String and returns nothing.
 */
package app.remote

interface SessionStore {
    suspend fun saveToken(token: String)
}
