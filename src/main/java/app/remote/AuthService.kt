/*
 * Declares a single suspending login that takes a username and password and returns nothing.
 */
package app.remote

interface AuthService {
    suspend fun login(username: String, password: String)
}
