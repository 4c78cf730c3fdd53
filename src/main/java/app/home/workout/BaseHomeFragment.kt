package app.home.workout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactoryProvider

/** Base of the home tab's fragment: its ViewModels come from the app's ViewModel factories. */
abstract class BaseHomeFragment : Fragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getFactory(requireContext(), super.defaultViewModelProviderFactory)
}
