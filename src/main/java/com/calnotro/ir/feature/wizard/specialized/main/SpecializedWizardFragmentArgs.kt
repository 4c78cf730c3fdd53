package com.calnotro.ir.feature.wizard.specialized.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpecializedWizardFragmentArgs(

    val isFromReport: Boolean = false,

    val isFromBegin: Boolean = false,

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecializedWizardFragmentArgs {
            bundle.setClassLoader(SpecializedWizardFragmentArgs::class.java.classLoader)
            return SpecializedWizardFragmentArgs(
                isFromReport = if (bundle.containsKey("isFromReport")) bundle.getBoolean("isFromReport") else false,
                isFromBegin = if (bundle.containsKey("isFromBegin")) bundle.getBoolean("isFromBegin") else false
            )
        }
    }

    object SavedStateArgsFactory {
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpecializedWizardFragmentArgs {
            val isFromReport: Boolean = if (savedStateHandle.contains("isFromReport")) {
                savedStateHandle.get<Boolean>("isFromReport") ?: throw IllegalArgumentException("Argument \"isFromReport\" of type boolean does not support null values")
            } else {
                false
            }
            val isFromBegin: Boolean = if (savedStateHandle.contains("isFromBegin")) {
                savedStateHandle.get<Boolean>("isFromBegin") ?: throw IllegalArgumentException("Argument \"isFromBegin\" of type boolean does not support null values")
            } else {
                false
            }
            return SpecializedWizardFragmentArgs(
                isFromReport = isFromReport,
                isFromBegin = isFromBegin
            )
        }
    }
}
