/*
 * Declares a single suspending refresh call with no argument and no result.
 */
package app.remote

interface Refreshable {
    suspend fun refresh()
}
