package app.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.BaseApplication
import app.di.RetainedComponent
import app.di.ViewModelFactories
import javax.inject.Provider

/**
 * The default ViewModel factory of the activities and fragments (Hilt's DefaultViewModelFactories):
 * a ViewModel that [ViewModelFactories] registers is built there, any other by the framework's factory.
 */
object ViewModelFactoryProvider {

    @JvmStatic
    fun getFactory(context: Context, defaultFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val component = (context.applicationContext as BaseApplication).component
                val providers = ViewModelFactories(component, RetainedComponent(), extras.createSavedStateHandle())
                    .getHiltViewModelMap()
                val provider = providers[modelClass.name] as? Provider<*>
                    ?: return defaultFactory.create(modelClass, extras)
                return modelClass.cast(provider.get())!!
            }
        }

    /** A fragment's default factory: the app's, through the fragment's context. */
    @JvmStatic
    fun getFactory(fragment: Fragment, defaultFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        getFactory(fragment.requireContext(), defaultFactory)

    @JvmStatic
    fun createFactory(fragment: Fragment, defaultFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        getFactory(fragment, defaultFactory)
}
