/*
 * Builds each background worker WorkManager asks for, matching the requested class name against
 * each worker's fully qualified name. For a match, it assembles that worker's use cases,
 * repositories and data sources fresh on each call, taking the longer-lived objects from the
 * component's providers. One dispatcher is fetched per call and shared by every use case built in
 * that branch. An unknown name yields null, so WorkManager creates the worker its default way.
 */
package app.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.domain.versions.GetAppAndDataVersionUseCase
import app.domain.versions.GetCachedDataVersionsUseCase
import app.domain.versions.SetAppVersionUseCase
import app.domain.versions.SetDataVersionsUseCase
import fitness.FetchFitnessDataUseCase
import com.calnotro.ir.workerjobs.worker.update.AppDataManagerWorker
import app.fcm.SyncFcmTokenUseCase
import app.messaging.FirebaseMessagingHelperImpl
import app.repository.FCMTokenRepositoryImpl
import com.calnotro.ir.workerjobs.worker.fcmtoken.FCMTokenSyncWorker
import com.calnotro.ir.workerjobs.worker.update.AppAndDataVersionsWorker
import com.calnotro.ir.workerjobs.worker.update.AppVersionsManagerWorker
import com.calnotro.ir.workerjobs.worker.update.CheckDataVersionExistsWorker
import com.google.firebase.messaging.FirebaseMessaging
import dispatch.DispatcherModule
import app.network.api.SyncApi
import app.network.remote.UserLogsDataSourceImpl
import app.repository.UserLogsRepositoryImpl
import app.usecase.user.SyncUserLogsUseCase
import app.util.DateHelper
import com.calnotro.ir.workerjobs.worker.SyncUserLogsWorker
import app.domain.notifications.GetNotificationConfigUseCase
import app.domain.notifications.ScheduleNextReminderUseCase
import com.calnotro.ir.workerjobs.worker.NotificationsWorker
import com.calnotro.ir.workerjobs.worker.ReminderAlarmWorker

/** Builds the app's workers with their dependencies (Hilt's worker factory written out). */
class AppWorkerFactory(private val component: AppComponent) : WorkerFactory() {

    /**
     * WorkManager calls this for every worker it starts, including reruns and retries, so a worker
     * never shares its use case objects with an earlier run.
     */
    override fun createWorker(context: Context, workerClassName: String, params: WorkerParameters): ListenableWorker? {
        // Fetched before the name is matched, so it is also fetched when the result is null.
        // Within one branch, the use case and its data source receive this same dispatcher.
        val dispatcher = DispatcherModule.provideDispatcher()
        // Keys come from class literals, so moving or renaming a worker class keeps its branch in
        // step. Work enqueued under an older class name reaches else instead.
        return when (workerClassName) {
            // The worker receives the WorkManager instance alongside the cached-version reader.
            // That instance comes from the component, not from the context.
            CheckDataVersionExistsWorker::class.java.name -> CheckDataVersionExistsWorker(
                context, params,
                GetCachedDataVersionsUseCase(component.appVersionRepository.get(), dispatcher),
                component.workManager.get(),
            )
            // Versions are read through the component's version repository and paired with the
            // shared JSON parser.
            AppAndDataVersionsWorker::class.java.name -> AppAndDataVersionsWorker(
                context, params,
                GetAppAndDataVersionUseCase(component.appVersionRepository.get(), dispatcher),
                component.jsonParser.get(),
            )
            // This worker gets the parser first and the writing use case second. The constructor's
            // parameter order differs from the reading workers.
            AppVersionsManagerWorker::class.java.name -> AppVersionsManagerWorker(
                context, params, component.jsonParser.get(),
                SetAppVersionUseCase(component.appVersionRepository.get(), dispatcher),
            )
            // Reading cached versions, storing new ones and fetching fitness data are three
            // separate use cases. Each is built with the same dispatcher, and the two version use
            // cases go through the version repository.
            AppDataManagerWorker::class.java.name -> AppDataManagerWorker(
                context, params, component.jsonParser.get(),
                GetCachedDataVersionsUseCase(component.appVersionRepository.get(), dispatcher),
                SetDataVersionsUseCase(component.appVersionRepository.get(), dispatcher),
                FetchFitnessDataUseCase(component.fitnessDataRepository.get(), dispatcher),
            )
            // FirebaseMessaging.getInstance() needs the default FirebaseApp.
            // BaseApplication.onCreate initializes it before the worker initializer runs.
            FCMTokenSyncWorker::class.java.name -> FCMTokenSyncWorker(
                context, params,
                SyncFcmTokenUseCase(FCMTokenRepositoryImpl(component.userRemoteDataSource.get(), component.versionDataStore()), dispatcher),
                FirebaseMessagingHelperImpl(FirebaseMessaging.getInstance()),
            )
            // a new FCM token, sent once the device's current one is known
            com.calnotro.ir.workerjobs.worker.SendFCMTokenWorker::class.java.name -> com.calnotro.ir.workerjobs.worker.SendFCMTokenWorker(
                context, params,
                token.GetFcmTokenUseCase(FirebaseMessagingHelperImpl(FirebaseMessaging.getInstance()), dispatcher),
                SyncFcmTokenUseCase(FCMTokenRepositoryImpl(component.userRemoteDataSource.get(), component.versionDataStore()), dispatcher),
            )
            // The whole chain is built here. A Retrofit service for SyncApi is created on each
            // call, and both DAOs come from the component's database.
            SyncUserLogsWorker::class.java.name -> SyncUserLogsWorker(
                context, params,
                SyncUserLogsUseCase(
                    dispatcher,
                    UserLogsRepositoryImpl(
                        UserLogsDataSourceImpl(dispatcher, component.retrofit.get().create(SyncApi::class.java)),
                        component.versionDataStore(), DateHelper(),
                        component.database.get().settingsDao(), component.database.get().syncDao(),
                    ),
                ),
            )
            // push: the server's push message as a notification; the user logs from the server; a specialized plan's done state; the user sync
            com.calnotro.ir.notification.ServerNotificationWorker::class.java.name -> com.calnotro.ir.notification.ServerNotificationWorker(
                context, params, dispatcher, component.pulseNotifier.get(),
            )
            // The cast throws ClassCastException if the component's user logs repository is
            // another implementation.
            com.calnotro.ir.workerjobs.worker.GetUserLogsWorker::class.java.name -> com.calnotro.ir.workerjobs.worker.GetUserLogsWorker(
                context, params, app.usecase.user.FetchUserLogsUseCase(component.userLogsRepository.get() as UserLogsRepositoryImpl, dispatcher),
            )
            // The done-state use case runs over the component's specialized workout repository on
            // the shared dispatcher.
            com.calnotro.ir.workerjobs.worker.SyncSpecializedWorkoutDoneStateWorker::class.java.name -> com.calnotro.ir.workerjobs.worker.SyncSpecializedWorkoutDoneStateWorker(
                context, params, app.workout.specialized.SyncWorkoutDoneStateUseCase(component.specializedWorkoutRepository.get(), dispatcher),
            )
            // This worker gets the repository itself, with no use case or dispatcher around it.
            com.calnotro.ir.workerjobs.worker.user.SyncUserWorker::class.java.name -> com.calnotro.ir.workerjobs.worker.user.SyncUserWorker(
                context, params, component.userSyncRepository.get(),
            )
            // player: the done screen's satisfaction survey (POST user/survey)
            com.calnotro.ir.workerjobs.worker.SurveyWorker::class.java.name -> com.calnotro.ir.workerjobs.worker.SurveyWorker(
                context, params, component.jsonParser.get(),
                app.survey.SurveyUseCase(
                    dispatcher,
                    app.repository.SurveyRepositoryImpl(
                        app.network.remote.SurveyRemoteDataSourceImpl(component.retrofit.get().create(app.network.api.SurveyApi::class.java)),
                    ),
                ),
            )
            // The worker receives both the config reader and the alarm scheduler.
            // ScheduleNextReminderUseCase takes no dispatcher, so it runs on whatever thread the
            // worker calls it from.
            ReminderAlarmWorker::class.java.name -> ReminderAlarmWorker(
                context, params,
                GetNotificationConfigUseCase(component.notificationConfigRepository.get(), dispatcher),
                ScheduleNextReminderUseCase(component.reminderScheduler.get()),
            )
            // This worker uses the same notifier provider as ServerNotificationWorker and is given
            // no dispatcher.
            NotificationsWorker::class.java.name -> NotificationsWorker(context, params, component.pulseNotifier.get())
            // purchase: the server's expired subscriptions marked in the subscription table
            com.calnotro.ir.workerjobs.worker.SyncExpiredSubscriptionsWorker::class.java.name ->
                com.calnotro.ir.workerjobs.worker.SyncExpiredSubscriptionsWorker(
                    context, params,
                    app.subscription.usecase.SyncExpiredSubscriptionsUseCase(dispatcher, component.subscriptionRepository.get()),
                )
            else -> null
        }
    }
}
