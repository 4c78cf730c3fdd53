package app.home.workout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactoryProvider

/** Base of the home tab's fragment (and of a screen drawn from a layout): its ViewModels come from the app's ViewModel factories. */
abstract class BaseHomeFragment(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getFactory(requireContext(), super.defaultViewModelProviderFactory)
}
