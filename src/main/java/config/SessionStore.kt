package config

import app.model.User2

/** The signed-in session as the older profile screen reads it: its user. */
interface SessionStore {
    suspend fun getUser(): User2
}
