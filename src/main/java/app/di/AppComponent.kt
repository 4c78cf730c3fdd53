package app.di

import android.app.Application
import javax.inject.Provider

/** The application's singletons, each created on first use (Hilt's SingletonComponent written out). */
class AppComponent(val application: Application) {

    private fun <T> single(create: () -> T): Provider<T> {
        val value by lazy(create)
        return Provider { value }
    }
}
