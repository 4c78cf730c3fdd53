package app.messaging

/** The device's Firebase Cloud Messaging token. */
interface FireBaseMessagingHelper {
    suspend fun getFcmToken(): String
}
