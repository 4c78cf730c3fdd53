/*
 * Carries one required nationalId string into the bank-list screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the same "nationalId" key. toBundle and
 * toSavedStateHandle write that key, and fromBundle and fromSavedStateHandle read it back. Both
 * readers throw IllegalArgumentException when the key is absent or its value is null, so a built
 * instance always holds a non-null nationalId.
 */
package ir.bridavio.bazaarpay.screens.payment.directdebitactivating.banklist

import navigation.FinishWizardAction
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class DirectDebitBankListFragmentArgs(
    val nationalId: String
) : FinishWizardAction {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("nationalId", this.nationalId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("nationalId", this.nationalId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectDebitBankListFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(DirectDebitBankListFragmentArgs::class.java.getClassLoader())
            // Checking for the key first separates two failures: a missing key and a key stored
            // with a null value, each with its own message.
            if (bundle.containsKey("nationalId")) {
                val nationalId: String?
                nationalId = bundle.getString("nationalId")
                if (nationalId != null) {
                    return DirectDebitBankListFragmentArgs(nationalId)
                }
                throw IllegalArgumentException("Argument \"nationalId\" is marked as non-null but was passed a null value.")
            }
            throw IllegalArgumentException("Required argument \"nationalId\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DirectDebitBankListFragmentArgs {
            // Same two-step check as fromBundle, with no class loader step because a
            // SavedStateHandle is not unparcelled here.
            if (savedStateHandle.contains("nationalId")) {
                val nationalId: String?
                nationalId = savedStateHandle.get<String>("nationalId")
                if (nationalId != null) {
                    return DirectDebitBankListFragmentArgs(nationalId)
                }
                throw IllegalArgumentException("Argument \"nationalId\" is marked as non-null but was passed a null value")
            }
            throw IllegalArgumentException("Required argument \"nationalId\" is missing and does not have an android:defaultValue")
        }
    }
}
