package splashui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactoryProvider

/** Base of the older splash fragment (Hilt's generated base written out): its ViewModel comes from the app's factories. */
abstract class BaseSplashFragment(layoutId: Int) : Fragment(layoutId) {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getFactory(requireContext(), super.defaultViewModelProviderFactory)
}
