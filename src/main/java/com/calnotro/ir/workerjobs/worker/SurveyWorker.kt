/*
 * Sends a survey, stored as JSON in the worker's input data, through SurveyUseCase.
 */
package com.calnotro.ir.workerjobs.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import failures.isUnrecoverable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.model.Survey
import app.survey.SurveyUseCase

class SurveyWorker(
    context: Context, parameters: WorkerParameters,
    json: Json,
    private val sendSurveyUseCase: SurveyUseCase
) : CoroutineWorker(context, parameters) {


    /**
     * Decoded when the worker is built. A missing key gives null, while malformed JSON throws from
     * decodeFromString during construction.
     */
    private val satisfactions: Survey? =
        inputData.getString("satisfactions_key")?.let { json.decodeFromString<Survey>(it) }

    override suspend fun doWork(): Result {

        // Without a survey there is nothing to send, so the job fails for good.
        val data = satisfactions ?: return Result.failure()
        return try {
            sendSurveyUseCase.execute(data)
            Result.success()
        } catch (t: Throwable) {
            // Errors marked unrecoverable end the job, and all other errors are retried.
            if (t.isUnrecoverable) {
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }

}
