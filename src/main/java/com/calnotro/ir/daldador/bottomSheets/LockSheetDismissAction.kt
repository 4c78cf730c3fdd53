/*
 * Dismiss callback for the lock sheet: it pops the sheet by navigating up from its fragment.
 */
package com.calnotro.ir.daldador.bottomSheets

import androidx.navigation.fragment.findNavController

class LockSheetDismissAction(private val fragment: QuavaRenLockBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            findNavController().navigateUp()
        }
    }
}
