/*
 * Receives push messages and token refreshes and hands both to WorkManager instead of doing the
 * work inline. Each message's data map is merged with the delegation keys for
 * ServerNotificationWorker and enqueued as a DelegatingWorker under one shared unique name, and
 * each new token goes to SendFCMTokenWorker.
 */
package com.calnotro.ir.notification

import android.annotation.SuppressLint
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.di.BaseApplication
import app.work.delegatedData
import com.google.firebase.messaging.RemoteMessage
import com.calnotro.ir.workerjobs.worker.SendFCMTokenWorker
import com.calnotro.ir.workerjobs.worker.utils.DelegatingWorker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    val workManager: WorkManager by lazy { (application as BaseApplication).component.workManager.get() }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data: Map<String, String> = remoteMessage.data
        // The delegation keys are put first, so a message key with the same name overwrites them.
        val delegatingData = Data.Builder()
            .putAll(ServerNotificationWorker::class.delegatedData())
            .putAll(data)
            .build()
        val work = OneTimeWorkRequest.Builder(DelegatingWorker::class.java)
            .setInputData(delegatingData)
            .build()
        // APPEND_OR_REPLACE chains this request after any pending one of the same name, or starts
        // a new chain if that one failed or was cancelled.
        workManager.enqueueUniqueWork("server_notification_worker", ExistingWorkPolicy.APPEND_OR_REPLACE, work)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        SendFCMTokenWorker.enqueue(workManager, token)
    }

}
