package com.calnotro.ir

import android.os.HandlerThread
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.messaging.FirebaseMessaging
import app.di.BaseApplication

class PulseApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Epoxy diffing runs on a shared background handler.
        val thread = HandlerThread("epoxy").apply { start() }
        EpoxyController.defaultDiffingHandler = EpoxyAsyncUtil.createHandler(thread.looper, true)
        FirebaseMessaging.getInstance().subscribeToTopic("public_pulse_topic")
    }
}
