/*
 * Rebuilds the preparation destination's body section argument from a SavedStateHandle.
 */
package com.calnotro.ir.feature.wizard.begin.preparation

import androidx.lifecycle.SavedStateHandle
import com.calnotro.ir.model.BodySection

/** The preparation destination's argument (Safe Args' class written out). */
data class PreparationToTaldeVexFragmentArgs(val bodySection: BodySection) {
    companion object {
        /**
         * A missing "bodySection" entry throws IllegalArgumentException with this message instead
         * of giving a null argument.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreparationToTaldeVexFragmentArgs =
            PreparationToTaldeVexFragmentArgs(
                requireNotNull(savedStateHandle.get<BodySection>("bodySection")) { "Argument \"bodySection\" is missing" }
            )
    }
}
