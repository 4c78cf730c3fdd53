/*
 * Declares a single suspending call that takes a Survey and returns nothing.
 */
package app.remote

import app.model.Survey

interface ProfileUpdater {
    suspend fun updateProfile(user: Survey)
}
