package app.di

import android.app.Application
import androidx.startup.AppInitializer
import com.calnotro.ir.workerjobs.initializers.WorkerInitializer
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The DI root. No annotation processor runs in this build: the singletons that Hilt's generated
 * component would hold live in [AppComponent], created once per process, and the ViewModels are
 * built by [ViewModelFactories] (Hilt's ViewModel component written out) through
 * [app.viewmodel.ViewModelFactoryProvider], which the activity and fragment bases hand out as
 * their default ViewModel factory. Hilt's runtime finds the components through
 * [GeneratedComponentManager]: the application gives [AppComponent], the activities an
 * [ActivityComponent] that builds each fragment's [FragmentComponent].
 */
open class BaseApplication : Application(), GeneratedComponentManager<Any> {

    val component: AppComponent by lazy { AppComponent(this) }

    override fun onCreate() {
        super.onCreate()
        // what the manifest's FirebaseInitProvider and InitializationProvider do, where the host runs no providers
        FirebaseApp.initializeApp(this)
        AppInitializer.getInstance(this).initializeComponent(WorkerInitializer::class.java)
    }

    override fun generatedComponent(): Any = component
}
