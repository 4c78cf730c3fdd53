/*
 * Carries one required contract token between navigation destinations and converts it to and from
 * a Bundle or a SavedStateHandle under the key contractToken. Both readers throw
 * IllegalArgumentException when the key is absent or its value is null, so any instance they build
 * holds a non-null token.
 */
package ir.bridavio.bazaarpay.screens.directPay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class DirectPayContractFragmentArgs(
    public val contractToken: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("contractToken", this.contractToken)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["contractToken"] = this.contractToken
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DirectPayContractFragmentArgs {
            // The bundle's class loader is set before reading, so any parcelled values are
            // restored with this class's loader.
            bundle.classLoader = DirectPayContractFragmentArgs::class.java.classLoader
            val __contractToken : String?
            if (bundle.containsKey("contractToken")) {
                __contractToken = bundle.getString("contractToken")
                if (__contractToken == null) {
                    throw IllegalArgumentException("Argument \"contractToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractToken\" is missing and does not have an android:defaultValue")
            }
            return DirectPayContractFragmentArgs(__contractToken)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DirectPayContractFragmentArgs {
            val __contractToken : String?
            if (savedStateHandle.contains("contractToken")) {
                __contractToken = savedStateHandle["contractToken"]
                if (__contractToken == null) {
                    throw IllegalArgumentException("Argument \"contractToken\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contractToken\" is missing and does not have an android:defaultValue")
            }
            return DirectPayContractFragmentArgs(__contractToken)
        }
    }
}
