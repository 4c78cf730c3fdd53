package com.calnotro.ir

import android.os.HandlerThread
import com.airbnb.epoxy.m_2
import com.airbnb.epoxy.n_2
import com.google.firebase.messaging.FirebaseMessaging
import app.di.BaseApplication

class PulseApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Epoxy diffing runs on a shared background handler.
        if (m_2.c == null) {
            val thread = HandlerThread("epoxy").apply { start() }
            m_2.c = m_2.a(thread.looper, true)
        }
        n_2.defaultDiffingHandler = m_2.c
        FirebaseMessaging.getInstance().subscribeToTopic("public_pulse_topic")
    }
}
