/*
 * Callback that navigates along the consultation action id through the sheet's nav controller;
 * ActionOnlyNavDirections carries no arguments.
 */
package com.calnotro.ir.home.consultation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R

class OpenConsultationAction(private val bottomSheet: ConsultationBottomSheet) : () -> Unit {
    override fun invoke() {
        bottomSheet.findNavController().navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_consultation))
    }
}
