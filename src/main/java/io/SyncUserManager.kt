package io

import app.remote.CheckoutService
import app.repository.UserLogsRepository

/**
 * Sends the stored user's profile to the server, then the user's logs (weights, done levels) not sent yet;
 * a failed send leaves them as they are.
 */
class SyncUserManager(private val userRepository: CheckoutService, private val userLogsRepository: UserLogsRepository) {
    suspend fun sync() {
        runCatching { userRepository.startCheckout() }
        runCatching { userLogsRepository.syncUserLogs() }
    }
}
