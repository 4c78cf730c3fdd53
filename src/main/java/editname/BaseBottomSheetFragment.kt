package editname

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactoryProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the edit-name sheet: its ViewModels come from the app's ViewModel factories. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getFactory(requireContext(), super.defaultViewModelProviderFactory)
}
