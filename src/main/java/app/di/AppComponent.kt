package app.di

import android.app.Application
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
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.datastore.preferences.PreferenceDataSource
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
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import storage.AppVersionFile
import storage.DataVersionFile
import storage.PreferencesFile

/** The application's singletons, each created on first use (Hilt's SingletonComponent written out). */
class AppComponent(val application: Application) : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    // network: the server's address is the setting api_base_url
    val jsonParser: Provider<Json> = single { Json { ignoreUnknownKeys = true } }
    val retrofit: Provider<Retrofit> = single {
        Retrofit.Builder()
            .baseUrl(application.getString(R.string.api_base_url))
            .addConverterFactory(jsonParser.get().asConverterFactory("application/json".toMediaType()))
            .build()
    }

    // app and data versions
    private val preferenceDataSource: Provider<PreferenceDataSource> = single {
        PreferenceDataSource(PreferenceDataStoreFactory.create(produceFile = PreferencesFile(application)))
    }
    fun versionDataStore(): PreferenceDataSource = preferenceDataSource.get()
    val appVersionRepository: Provider<AppVersionRepository> = single {
        AppAndDataVersionRepositoryImpl(
            DataVersionsDataSource(DataStoreFactory.create(DataVersionsSerializer(), produceFile = DataVersionFile(application))),
            AppVersionStore(DataStoreFactory.create(AppVersionSerializer(), produceFile = AppVersionFile(application))),
            AppAndDataVersionsRemoteDataSourceImpl(retrofit.get().create(VersionApi::class.java)),
        )
    }

    // area data: the Room database on the device's files and the repositories over it
    val database: Provider<PulseDatabase> = single {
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
        SubscriptionRepositoryImpl2(database.get().historyDao(), DateHelper(), subscriptionRemoteDataSource.get())
    }
    val workoutRepository: Provider<NotificationSource> = single {
        WorkoutRepositoryImpl(database.get().userDao(), database.get().tagDao(), subscriptionRepository.get())
    }

    private fun <T> single(create: () -> T): Provider<T> {
        val value by lazy(create)
        return Provider { value }
    }
}
