/*
 * Rebuilds the finalization screen's argument from a SavedStateHandle; the paid receipt travels as
 * a JSON string.
 */
package com.calnotro.ir.subscription.finalization

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** The finalization screen's argument: the paid receipt as JSON. */
data class FinalizationPaymentFragmentArgs(val paymentReceipts: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FinalizationPaymentFragmentArgs =
            FinalizationPaymentFragmentArgs(
                requireNotNull(savedStateHandle.get<String>("paymentReceipts")) {
                    "Required argument \"paymentReceipts\" is missing and does not have an android:defaultValue"
                }
            )
    }
}
