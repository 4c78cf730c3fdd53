package app.di

import android.app.Application
import androidx.room.Room
import app.db.migration.DatabaseMigrations
import app.network.subscription.ExpiredSubscriptionResponse
import app.remote.NotificationSource
import app.remote.PaymentMethodSource
import app.remote.SubscriptionRemoteDataSource
import app.repository.SubscriptionRepositoryImpl2
import app.repository.WorkoutRepositoryImpl
import app.util.DateHelper
import com.calnotro.ir.database.PulseDatabase
import javax.inject.Provider

/** The application's singletons, each created on first use (Hilt's SingletonComponent written out). */
class AppComponent(val application: Application) {

    // area data: the Room database on the device's files and the repositories over it
    val database: Provider<PulseDatabase> = single {
        Room.databaseBuilder(application, PulseDatabase::class.java, "pulse_database")
            .addMigrations(
                DatabaseMigrations.migration1To2, DatabaseMigrations.migration2To3, DatabaseMigrations.migration3To4,
                DatabaseMigrations.migration4To5, DatabaseMigrations.migration5To6, DatabaseMigrations.migration6To7,
            )
            .build()
    }
    // The backend's expired-subscriptions call waits for the network set-up; nothing in the build calls it yet.
    val subscriptionRemoteDataSource: Provider<SubscriptionRemoteDataSource> = single {
        object : SubscriptionRemoteDataSource {
            override suspend fun getExpiredSubscriptions(): List<ExpiredSubscriptionResponse> =
                throw IllegalStateException("no backend is wired yet")
        }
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
