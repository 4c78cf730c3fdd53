package app.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactoryProvider

/** Base of the activities: its ViewModels come from the app's ViewModel factories. */
abstract class BaseActivity : AppCompatActivity() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getFactory(this, super.defaultViewModelProviderFactory)
}
