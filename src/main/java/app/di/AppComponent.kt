/*
 * Builds the app's object graph by hand. Each val is a Provider made by single, which creates its
 * object on the first get() and returns that same object afterwards. This means the Retrofit
 * client, the Room database and every DataStore exist once per AppComponent. Providers call one
 * another's get() inside their lambdas: the network layer feeds the remote data sources, the
 * database's DAOs feed the repositories, and the DataStore files feed the data sources built on
 * them. The companion's create functions build a new object on every call, but they take their
 * database and DataStores from these shared providers.
 */
package app.di

import analytics.AnalyticsTracker
import analytics.FirebaseAnalyticsTracker
import android.app.Application
import app.authenticate.datasource.AuthRemoteDataSource
import app.network.api.VerificationApi
import app.network.remote.AuthenticateRemoteDataSourceImpl
import androidx.work.WorkManager
import app.network.api.ProfileApi
import app.network.remote.UserRemoteDataSourceImpl
import app.remote.UserRemoteDataSource
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.datastore.preferences.PreferenceDataSource
import androidx.datastore.core.DataStore
import app.notifications.datastore.QuanoTixDataSource
import app.notifications.datastore.QuanoTixSerializer
import app.datastore.rateus.RateUsStateDataSource
import app.datastore.rateus.RateUsStateSerializer
import app.remote.TokenProvider
import app.repository.RateUsStateRepository
import app.repository.StoredDataVersionRepositoryImpl
import app.repository.TokenRepositoryImpl
import com.calnotro.ir.datastore.QuanoTix
import com.calnotro.ir.datastore.RateUsState
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.room.Room
import app.db.migration.DatabaseMigrations
import app.network.api.SubscriptionApi
import app.network.remote.SubscriptionRemoteDataSourceImpl
import app.remote.NotificationSource
import app.remote.PaymentMethodSource
import app.remote.SubscriptionRemoteDataSource
import app.repository.SubscriptionRepositoryImpl2
import app.repository.WorkoutRepositoryImpl
import app.util.DateHelper
import com.calnotro.ir.database.PulseDatabase
import javax.inject.Provider
import androidx.datastore.dataStoreFile
import app.update.AppAndDataUpdatingManager
import alarm.AlarmScheduler
import app.remote.SettingsSource
import app.repository.NotificationRepositoryImpl
import app.view.Taggable
import com.calnotro.ir.datastore.Notifications
import notification.datastore.AutoNotificationMigration
import notification.datastore.NotificationsDataSource
import notification.datastore.NotificationsSerializer
import notification.datastore.SeparatedTimeMigration
import storage.NotificationFile
import app.datastore.user.UserDataSource
import app.datastore.user.UserSerializer
import app.remote.CheckoutService
import app.remote.DeviceInfoSource
import app.repository.UserRepositoryImpl
import app.repository.WeightRepositoryImpl
import com.calnotro.ir.datastore.User
import storage.UserFile
import storage.PreferencesFile
import storage.QuanoTixFile
import storage.RateUsStateFile
import app.network.api.VersionApi
import app.network.remote.AppAndDataVersionsRemoteDataSourceImpl
import app.remote.AppVersionRepository
import app.repository.AppAndDataVersionRepositoryImpl
import app.version.store.AppVersionSerializer
import app.version.store.AppVersionStore
import com.calnotro.ir.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import datastore.dataversions.DataVersionsDataSource
import datastore.dataversions.DataVersionsSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import app.network.TokenInterceptor
import dispatch.DispatcherModule
import tokenusecase.ClearTokenUseCase
import tokenusecase.GetTokenUseCase
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import storage.AppVersionFile
import storage.DataVersionFile
import app.datastore.SpecializedWorkoutTokensDataSource
import app.datastore.SpecializedWorkoutTokensSerializer
import app.network.api.WorkoutProgramApi
import app.network.remote.SpecializedWorkoutRemoteDataSourceImpl
import app.remote.OrderRepository
import app.repository.SpecializedWorkoutRepositoryImpl
import storage.SpecializedWorkoutTokensFile
import app.datasource.SpecializedWorkoutRemoteDataSource
import app.repository.LevelRepositoryImpl
import app.repository.SubscriptionRepositoryImpl
import app.valdalin.TaldeVexIdsDataSource
import app.valdalin.TaldeVexIdsSerializer
import com.calnotro.ir.datastore.TaldeVexIds
import storage.TaldeVexIdsFile
import app.datastore.PaymentReceiptDataSource
import app.datastore.PaymentReceiptsSerializer
import app.network.api.PaymentApi
import app.network.api.ProductApi
import app.network.remote.DirectShopRemoteDataSourceImpl
import app.network.remote.ShopRemoteDataSourceImpl
import app.payment.GetUnClearPaymentReceiptsUseCase
import app.payment.RemoveUnClearPaymentReceiptUseCase
import app.payment.receipt.DirectPaymentReceiptManager
import app.remote.shop.ShopRemoteDataSource
import app.repository.PaymentRepositoryImpl
import app.repository.ShopRepositoryImpl
import dagger.internal.DoubleCheck
import storage.BazaarPayPaymentFile

/** The application's singletons, each created on first use (Hilt's SingletonComponent written out). */
class AppComponent(val application: Application) : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * An empty set leaves Hilt's FragmentGetContextFix flag at its default.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    // network: the server's address is the setting api_base_url
    val jsonParser: Provider<Json> = single { Json { ignoreUnknownKeys = true } }
    /**
     * Built on the first get(). The base address comes from the api_base_url string resource.
     * Every request passes through TokenInterceptor, whose get-token and clear-token use cases
     * share the one userSource instance.
     */
    val retrofit: Provider<Retrofit> = single {
        Retrofit.Builder()
            .baseUrl(application.getString(R.string.api_base_url))
            .addConverterFactory(jsonParser.get().asConverterFactory("application/json".toMediaType()))
            .client(
                OkHttpClient.Builder().addInterceptor(
                    TokenInterceptor(
                        GetTokenUseCase(userSource.get(), DispatcherModule.provideDispatcher()),
                        ClearTokenUseCase(userSource.get(), DispatcherModule.provideDispatcher()),
                    )
                ).build()
            )
            .build()
    }

    // app and data versions
    private val preferenceDataSource: Provider<PreferenceDataSource> = single {
        // The preferences DataStore backs both the token repository and the user-logs repository.
        // Keeping it in single() keeps it to one instance for its file, which DataStore requires.
        PreferenceDataSource(PreferenceDataStoreFactory.create(produceFile = PreferencesFile(application)))
    }
    /**
     * Exposes the same shared instance to callers outside the class, because the provider itself
     * is private.
     */
    fun versionDataStore(): PreferenceDataSource = preferenceDataSource.get()
    /**
     * Combines two DataStore files, the stored data versions and the app version, with the
     * server's version API.
     */
    val appVersionRepository: Provider<AppVersionRepository> = single {
        AppAndDataVersionRepositoryImpl(
            DataVersionsDataSource(DataStoreFactory.create(DataVersionsSerializer(), produceFile = DataVersionFile(application))),
            AppVersionStore(DataStoreFactory.create(AppVersionSerializer(), produceFile = AppVersionFile(application))),
            AppAndDataVersionsRemoteDataSourceImpl(retrofit.get().create(VersionApi::class.java)),
        )
    }

    // area data: the Room database on the device's files and the repositories over it
    val database: Provider<PulseDatabase> = single {
        // Upgrades step through migrations 1→2 up to 6→7. No destructive fallback is set, so
        // opening a file at a version with no path through these migrations makes Room throw
        // instead of wiping the data.
        Room.databaseBuilder(application, PulseDatabase::class.java, "pulse_database")
            .addMigrations(
                DatabaseMigrations.migration1To2, DatabaseMigrations.migration2To3, DatabaseMigrations.migration3To4,
                DatabaseMigrations.migration4To5, DatabaseMigrations.migration5To6, DatabaseMigrations.migration6To7,
            )
            .build()
    }
    val subscriptionRemoteDataSource: Provider<SubscriptionRemoteDataSource> = single {
        SubscriptionRemoteDataSourceImpl(retrofit.get().create(SubscriptionApi::class.java))
    }
    val subscriptionRepository: Provider<PaymentMethodSource> = single {
        // Gets a new DateHelper of its own rather than the shared calendarProvider instance. The
        // weight, plan and user-logs repositories below do the same.
        SubscriptionRepositoryImpl2(database.get().historyDao(), DateHelper(), subscriptionRemoteDataSource.get())
    }
    val workoutRepository: Provider<NotificationSource> = single {
        // Declared after subscriptionRepository, but order would not matter: nothing is built
        // until get() is called, so a lambda may refer to a provider declared later.
        WorkoutRepositoryImpl(database.get().userDao(), database.get().tagDao(), subscriptionRepository.get())
    }

    // background work: the workers the DelegatingWorker runs, and the user calls they make
    val workerFactory: AppWorkerFactory by lazy { AppWorkerFactory(this) }
    val workManager: Provider<WorkManager> = single { WorkManager.getInstance(application) }
    val userRemoteDataSource: Provider<UserRemoteDataSource> = single {
        UserRemoteDataSourceImpl(retrofit.get().create(ProfileApi::class.java))
    }

    // login: the server's verification-code calls
    val authRemoteDataSource: Provider<AuthRemoteDataSource> = single {
        // Gets the shared Json parser as well as the verification API, so it can decode server
        // responses itself.
        AuthenticateRemoteDataSourceImpl(jsonParser.get(), retrofit.get().create(VerificationApi::class.java))
    }

    // login: the user sync after a name is set, the SMS Retriever's context
    val userSyncRepository: Provider<io.SyncUserManager> = single { io.SyncUserManager(userRepository.get(), userLogsRepository.get()) }
    val otpReceiver: Provider<sms.SmsCodeRetriever> = single { sms.SmsCodeRetriever(application) }
    /**
     * One receipts DataStore is shared by the payment repository below and by
     * createAuthRepository.
     */
    internal val paymentReceiptDataSource: Provider<PaymentReceiptDataSource> = single {
        PaymentReceiptDataSource(DataStoreFactory.create(PaymentReceiptsSerializer, produceFile = BazaarPayPaymentFile(application)))
    }

    // reports: the clock of the report ranges (today, this week); the user's logs (weights, done levels) the user sync sends
    val calendarProvider: Provider<DateHelper> = single { DateHelper() }
    val userLogsRepository: Provider<app.repository.UserLogsRepository> = single {
        app.repository.UserLogsRepositoryImpl(
            app.network.remote.UserLogsDataSourceImpl(DispatcherModule.provideDispatcher(), retrofit.get().create(app.network.api.SyncApi::class.java)),
            preferenceDataSource.get(), DateHelper(), database.get().settingsDao(), database.get().syncDao(),
        )
    }

    /**
     * Wraps create in a lazy delegate, which is synchronized by default. If several threads call
     * get() at once, create still runs only once, and every call returns the same object.
     */
    private fun <T> single(create: () -> T): Provider<T> {
        val value by lazy(create)
        // Reading value inside the Provider triggers the lazy creation on the first get().
        return Provider { value }
    }

    // main: MainActivity and MainViewModel (launch counter, rate prompt, login state)
    val rateUsStateDataStore: Provider<DataStore<RateUsState>> = single {
        // The rate-prompt state file. createRateUsStateRepository wraps this same DataStore in a
        // new data source on each call.
        DataStoreFactory.create(RateUsStateSerializer(), produceFile = RateUsStateFile(application))
    }
    /**
     * Provides the token for the Retrofit interceptor. Its state lives in the shared preferences
     * DataStore.
     */
    val userSource: Provider<TokenProvider> = single { TokenRepositoryImpl(preferenceDataSource.get()) }

    // main2: the weight log over the database and the user repository (user DataStore + latest weight)
    val weightRepository: Provider<DeviceInfoSource> = single { WeightRepositoryImpl(database.get().syncDao(), DateHelper()) }
    /**
     * A single user DataStore serves both userRepository and createAuthRepository, each through
     * its own UserDataSource wrapper.
     */
    val userDataStore: Provider<DataStore<User>> = single {
        DataStoreFactory.create(UserSerializer(), produceFile = UserFile(application))
    }
    /**
     * Combines the profile API, the stored user and the weight log.
     */
    val userRepository: Provider<CheckoutService> = single {
        UserRepositoryImpl(userRemoteDataSource.get(), UserDataSource(userDataStore.get()), weightRepository.get())
    }

    // home: NewHomeViewModel (notification-permission prompt state)
    val quanoTixDataStore: Provider<DataStore<QuanoTix>> = single {
        // The one DataStore for the QuanoTix file. createQuanoTixRepository reads it on each call.
        DataStoreFactory.create(QuanoTixSerializer, produceFile = QuanoTixFile(application))
    }
    /**
     * Refers to syncManager, which is declared on the next line. Both are built from the same
     * WorkManager instance.
     */
    val remoteConfigProvider: Provider<AppAndDataUpdatingManager> = single { AppAndDataUpdatingManager(workManager.get(), syncManager.get()) }
    // sync: the app and data update's one-time and daily requests
    val syncManager: Provider<app.sync.SyncManager> = single { app.sync.SyncManagerImpl(workManager.get(), errors.ErrorConverter()) }

    // reminders: the notification settings DataStore (with its migrations) and the reminder alarm
    val notificationsDataStore: Provider<DataStore<Notifications>> = single {
        // The two migrations listed run on the stored notification settings when the DataStore is
        // first read.
        DataStoreFactory.create(
            NotificationsSerializer(),
            migrations = listOf(SeparatedTimeMigration(), AutoNotificationMigration()),
            produceFile = NotificationFile(application),
        )
    }
    val notificationConfigRepository: Provider<SettingsSource> = single {
        NotificationRepositoryImpl(NotificationsDataSource(notificationsDataStore.get()))
    }
    /**
     * A single alarm scheduler, built from the application context.
     */
    val reminderScheduler: Provider<Taggable> = single { AlarmScheduler(application) }
    val pulseNotifier: Provider<app.notification.PulseNotifier> = single {
        app.notification.PulseNotifier(application, DispatcherModule.provideDispatcher())
    }

    // specialized plan: the plan repository (tokens DataStore, workout and subscription tables, the server's plan calls)
    val specializedWorkoutRepository: Provider<OrderRepository> = single {
        // The tokens DataStore is created inside this lambda, so it exists once, together with the
        // repository. The repository also takes the plan server calls and two DAOs.
        SpecializedWorkoutRepositoryImpl(
            SpecializedWorkoutTokensDataSource(
                DataStoreFactory.create(SpecializedWorkoutTokensSerializer, produceFile = SpecializedWorkoutTokensFile(application))
            ),
            database.get().userDao(),
            specializedWorkoutRemoteDataSource.get(),
            database.get().historyDao(),
            DateHelper(),
        )
    }

    // levels: the specialized-workout server calls that fetch a specialized workout's levels
    val specializedWorkoutRemoteDataSource: Provider<SpecializedWorkoutRemoteDataSource> = single {
        // Shared by the plan repository and by each level repository that createLevelRepository
        // builds.
        SpecializedWorkoutRemoteDataSourceImpl(retrofit.get().create(WorkoutProgramApi::class.java), DispatcherModule.provideDispatcher())
    }

    // data bundle: the server's workout data bundle, replacing the fitness data in the database
    val fitnessDataRepository: Provider<app.remote.Refreshable> = single {
        // Connects the server's bundle API to the DAO returned by noteDao.
        app.repository.FitnessDataRepositoryImpl(
            app.network.remote.FitnessDataRemoteDataSourceImpl(retrofit.get().create(app.network.api.BundleApi::class.java)),
            database.get().noteDao(),
        )
    }

    // taldevex: the begin program's stored workout ids (home begin card)
    val taldeVexIdsDataStore: Provider<DataStore<TaldeVexIds>> = single {
        // The single DataStore for the stored workout ids. createAuthRepository and
        // createTaldeVexRepository both wrap this same instance.
        DataStoreFactory.create(TaldeVexIdsSerializer(), produceFile = TaldeVexIdsFile(application))
    }

    // purchase: payment receipts (the shop's server calls, the subscription a verified receipt gives, the receipts DataStore)
    val shopRemoteDataSource: Provider<ShopRemoteDataSource> = single {
        // The product API client is shared by the shop repository and the direct payment source
        // below.
        ShopRemoteDataSourceImpl(retrofit.get().create(ProductApi::class.java))
    }
    internal val shopRepository: Provider<ShopRepositoryImpl> = single {
        // Records through historyDao the subscriptions that verified receipts give.
        ShopRepositoryImpl(shopRemoteDataSource.get(), database.get().historyDao())
    }
    val paymentReceiptSource: Provider<app.payments.PaymentReceiptSource> = single {
        // Combines the shop repository, direct payments over the payment API, and the shared
        // receipts DataStore.
        PaymentRepositoryImpl(
            shopRepository.get(),
            DirectShopRemoteDataSourceImpl(shopRemoteDataSource.get(), retrofit.get().create(PaymentApi::class.java)),
            paymentReceiptDataSource.get(),
        )
    }
    val purchaseRepository: Provider<app.payment.receipt.PaymentReceiptSource> = single {
        DirectPaymentReceiptManager(
            GetUnClearPaymentReceiptsUseCase(paymentReceiptSource.get(), DispatcherModule.provideDispatcher()),
            DoubleCheck.lazy(Provider { RemoveUnClearPaymentReceiptUseCase(paymentReceiptSource.get(), DispatcherModule.provideDispatcher()) }),
        )
    }

    // player: the sound settings (helper voice, background music)
    val soundSettingsDataStore: Provider<DataStore<com.calnotro.ir.datastore.SoundSettings>> = single {
        // The sound settings file is named here directly, rather than through a storage class like
        // the other files.
        DataStoreFactory.create(app.datastore.sound.SoundSettingsSerializer(), produceFile = { application.dataStoreFile("SOUND_SETTINGS.pb") })
    }

    /**
     * Each function builds a new object per call. Anything it needs from a DataStore or the
     * database comes from the shared providers, so every file still has one DataStore.
     */
    companion object {
        // player: the workout's players (video, helper voice, music) and its music tracks
        fun createExoPlayer(component: AppComponent): androidx.media3.exoplayer.ExoPlayer =
            androidx.media3.exoplayer.ExoPlayer.Builder(component.application).build()

        /**
         * Reads the sound settings from the shared DataStore through a new data source.
         */
        fun createMusicTrackRepository(component: AppComponent): app.repository.MusicTrackRepository =
            app.repository.MusicTrackRepository(app.datastore.sound.SoundSettingsDataSource(component.soundSettingsDataStore.get()), component.application)

        // reports: today's and the range's workout time and burned calories over the completed levels
        fun createReportRepository(component: AppComponent): app.repository.WorkoutProgressRepositoryImpl =
            app.repository.WorkoutProgressRepositoryImpl(component.database.get().settingsDao(), component.calendarProvider.get())

        // search: the exercise search's animation player
        fun createExoPlayerWithSource(component: AppComponent): androidx.media3.exoplayer.ExoPlayer =
            androidx.media3.exoplayer.ExoPlayer.Builder(component.application).build()

        // main: MainActivity and MainViewModel
        fun createRateUsStateRepository(component: AppComponent): RateUsStateRepository =
            RateUsStateRepository(RateUsStateDataSource(component.rateUsStateDataStore.get()))

        /**
         * A new tracker per call, each over FirebaseAnalytics' per-application instance.
         */
        fun createAnalyticsTracker(component: AppComponent): FirebaseAnalyticsTracker =
            FirebaseAnalyticsTracker(FirebaseAnalytics.getInstance(component.application))

        // home: NewHomeViewModel
        fun createQuanoTixRepository(component: AppComponent): StoredDataVersionRepositoryImpl =
            StoredDataVersionRepositoryImpl(QuanoTixDataSource(component.quanoTixDataStore.get()))

        // levels: a workout's levels in the database (WorkoutNavigationHelper's loaders, the level screens)
        fun createLevelRepository(component: AppComponent): LevelRepositoryImpl {
            // One database instance supplies all four DAOs the level repository takes.
            val database = component.database.get()
            return LevelRepositoryImpl(
                component.specializedWorkoutRemoteDataSource.get(), database.noteDao(),
                database.settingsDao(), database.userDao(), database.exerciseDao(),
            )
        }
        // login: the login repository (code request, verification and the stored token, user, plans and subscriptions)
        fun createAuthRepository(component: AppComponent): app.repository.TaldeVexRepositoryImpl {
            // The login repository touches the token preferences, the user, plans, subscriptions
            // and receipts, all of them through the shared providers.
            val database = component.database.get()
            return app.repository.TaldeVexRepositoryImpl(
                component.authRemoteDataSource.get(), component.preferenceDataSource.get(),
                UserDataSource(component.userDataStore.get()), database.userDao(), database.settingsDao(),
                database.historyDao(), database.syncDao(), component.specializedWorkoutRepository.get(),
                TaldeVexIdsDataSource(component.taldeVexIdsDataStore.get()), component.paymentReceiptDataSource.get(),
            )
        }

        // taldevex: the begin-program repository (stored ids, their workouts' progress, subscription)
        fun createTaldeVexRepository(component: AppComponent): SubscriptionRepositoryImpl =
            SubscriptionRepositoryImpl(
                component.subscriptionRepository.get(),
                TaldeVexIdsDataSource(component.taldeVexIdsDataStore.get()),
                component.database.get().userDao(),
            )
    }
}
