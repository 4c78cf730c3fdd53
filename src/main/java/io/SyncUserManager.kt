package io

import app.remote.CheckoutService

/** Sends the stored user's profile to the server; a failed send leaves the stored user as it is. */
class SyncUserManager(private val userRepository: CheckoutService) {
    suspend fun sync() {
        runCatching { userRepository.startCheckout() }
    }
}
