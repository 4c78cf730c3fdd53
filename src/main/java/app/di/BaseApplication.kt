package app.di

import android.app.Application

/**
 * The DI root. No annotation processor runs in this build: the singletons that Hilt's generated
 * component would hold live in [AppComponent], created once per process, and the ViewModels are
 * built by [ViewModelFactories] (Hilt's ViewModel component written out) through
 * [app.viewmodel.ViewModelFactoryProvider], which the activity and fragment bases hand out as
 * their default ViewModel factory.
 */
open class BaseApplication : Application() {

    val component: AppComponent by lazy { AppComponent(this) }
}
