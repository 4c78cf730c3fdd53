package app.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.di.BaseApplication
import app.viewmodel.ViewModelFactoryProvider
import dagger.hilt.internal.GeneratedComponentManager

/** Base of the activities: its ViewModels come from the app's ViewModel factories, its fragments' members from its component. */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val activityComponent by lazy { ActivityComponent((application as BaseApplication).component, this) }

    override fun generatedComponent(): Any = activityComponent

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getFactory(this, super.defaultViewModelProviderFactory)
}
