package birthdayui

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactoryProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the birthday sheet: its ViewModels come from the app's ViewModel factories. */
abstract class BirthdayBaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactoryProvider.getFactory(requireContext(), super.defaultViewModelProviderFactory)

    /** Closes the sheet. */
    fun dismissSheet() = dismiss()
}
