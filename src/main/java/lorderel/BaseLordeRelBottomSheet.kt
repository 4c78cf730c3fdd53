package lorderel

import android.content.Context
import app.injection2.FragmentInjector
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** Base of the categories sheet: the fragment's component injects it once it is attached. */
abstract class BaseLordeRelBottomSheet : BottomSheetDialogFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as FragmentInjector).inject()
        }
    }
}
