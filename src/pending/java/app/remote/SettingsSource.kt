package app.remote

import app.model.Notifications2
import pq.e_2

interface SettingsSource {
    fun getSettings(): e_2<Notifications2>
    suspend fun updateSettings(notifications: Notifications2)
}
