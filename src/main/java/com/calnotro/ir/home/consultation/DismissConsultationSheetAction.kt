/*
 * Callback that closes the consultation sheet by popping its navigation back stack.
 */
package com.calnotro.ir.home.consultation

import androidx.navigation.fragment.findNavController

class DismissConsultationSheetAction(private val bottomSheet: ConsultationBottomSheet) :
    () -> Unit {
    override fun invoke() {
        bottomSheet.findNavController().popBackStack()
    }
}
