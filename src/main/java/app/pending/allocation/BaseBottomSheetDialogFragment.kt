package app.pending.allocation

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactoryProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the pending-allocations sheet: its ViewModel comes from the app's ViewModel factories. */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getFactory(requireContext(), super.defaultViewModelProviderFactory)
}
