/*
 * Exposes the Firebase messaging token through a suspending helper call.
 */
package app.messaging

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

internal class FirebaseMessagingHelperImpl(
	private val firebaseMessaging: FirebaseMessaging
) : FireBaseMessagingHelper {

	/**
	 * await suspends until the token task finishes and rethrows the task's failure to the caller.
	 */
	override suspend fun getFcmToken(): String = firebaseMessaging.token.await()
}
