package com.calnotro.ir.workerjobs.worker.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.di.BaseApplication

/**
 * The worker every request names: it runs the worker whose class the router data holds
 * ([app.work.create]), built with its dependencies by the app's worker factory.
 */
class DelegatingWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    private val delegate: CoroutineWorker = run {
        val className = parameters.inputData.getString("RouterWorkerDelegateClassName")
            ?: throw IllegalArgumentException("no worker named in the router data")
        (context.applicationContext as BaseApplication).component.workerFactory
            .createWorker(context, className, parameters) as? CoroutineWorker
            ?: throw IllegalArgumentException("no worker for $className")
    }

    override suspend fun doWork(): Result = delegate.doWork()
}
