/*
 * Application startup hook: after base setup, it moves Epoxy diffing onto a shared background
 * handler and subscribes this device to a push messaging topic.
 */
package com.calnotro.ir

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.messaging.FirebaseMessaging
import app.di.BaseApplication

class PulseApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Epoxy diffing runs on a shared background handler.
        EpoxyController.defaultDiffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
        FirebaseMessaging.getInstance().subscribeToTopic("public_pulse_topic")
    }
}
