/*
 * Click action that navigates to the contact-us destination through a fixed deep-link URI whose
 * query sets a contact type index.
 */
package com.calnotro.ir.daldador.preparation

import android.net.Uri
import androidx.navigation.fragment.findNavController

internal class OpenContactUsAction(private val fragment: SpecializedWorkoutPreparationFragment): () -> Unit {
    override fun invoke() {
        return fragment.findNavController().navigate(
            Uri.parse("https://links.fitness.example/contactUs?contactUsTypeIndex=1")
        )
    }
}
