/*
 * Holds two navigation arguments, a phone number and a WaitingTimeWithEnableCall, and converts
 * them to and from a Bundle and a SavedStateHandle under the keys "phoneNumber" and
 * "waitingTimeWithEnableCall". Both to-methods write both keys. Both from-methods require each key
 * to be present and non-null, and throw IllegalArgumentException otherwise. The storage form of
 * the second value is chosen at run time by checking whether its class implements Parcelable or
 * Serializable, with Parcelable tried first. If it implements neither, every conversion throws
 * UnsupportedOperationException.
 */
package ir.bridavio.bazaarpay.screens.login.verify

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import ir.bridavio.bazaarpay.data.bazaar.account.models.getotptoken.WaitingTimeWithEnableCall

import java.io.Serializable

/**
 * Both properties are non-null, so the readers below reject missing or null entries instead of
 * falling back to defaults.
 */
data class VerifyOtpFragmentArgs(
    val phoneNumber: String,
    val waitingTimeWithEnableCall: WaitingTimeWithEnableCall
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        // Parcelable is checked before Serializable, so a class implementing both is stored with
        // putParcelable; the cast holds because the check is made on the declared class.
        if (Parcelable::class.java.isAssignableFrom(WaitingTimeWithEnableCall::class.java)) {
            result.putParcelable("waitingTimeWithEnableCall",
                    this.waitingTimeWithEnableCall as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WaitingTimeWithEnableCall::class.java))
                {
            result.putSerializable("waitingTimeWithEnableCall", this.waitingTimeWithEnableCall as
                    Serializable)
        } else {
            // Thrown before anything is returned, so no half-filled Bundle reaches the caller.
            throw UnsupportedOperationException(WaitingTimeWithEnableCall::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read back
     * what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        if (Parcelable::class.java.isAssignableFrom(WaitingTimeWithEnableCall::class.java)) {
            result.set("waitingTimeWithEnableCall", this.waitingTimeWithEnableCall as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WaitingTimeWithEnableCall::class.java))
                {
            result.set("waitingTimeWithEnableCall", this.waitingTimeWithEnableCall as Serializable)
        } else {
            throw UnsupportedOperationException(WaitingTimeWithEnableCall::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyOtpFragmentArgs {
            // Set before any get call so that custom Parcelable or Serializable classes can be
            // resolved when the Bundle unmarshals its contents.
            bundle.classLoader = VerifyOtpFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __waitingTimeWithEnableCall : WaitingTimeWithEnableCall?
            if (bundle.containsKey("waitingTimeWithEnableCall")) {
                // The interface check runs again on read, so a class implementing neither
                // interface throws UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(WaitingTimeWithEnableCall::class.java)
                        || Serializable::class.java.isAssignableFrom(WaitingTimeWithEnableCall::class.java))
                        {
                    // bundle.get returns an untyped value; the nullable cast lets null through to
                    // the check below, while a non-null value of another type throws
                    // ClassCastException.
                    __waitingTimeWithEnableCall =
                            bundle.get("waitingTimeWithEnableCall") as WaitingTimeWithEnableCall?
                    if (__waitingTimeWithEnableCall == null) {
                        throw IllegalArgumentException("Argument \"waitingTimeWithEnableCall\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(WaitingTimeWithEnableCall::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"waitingTimeWithEnableCall\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values are non-null, which smart-casts them for the
            // constructor.
            return VerifyOtpFragmentArgs(__phoneNumber, __waitingTimeWithEnableCall)
        }

        /**
         * Applies the same checks and messages as fromBundle, except that a SavedStateHandle has
         * no class loader to set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerifyOtpFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __waitingTimeWithEnableCall : WaitingTimeWithEnableCall?
            if (savedStateHandle.contains("waitingTimeWithEnableCall")) {
                if (Parcelable::class.java.isAssignableFrom(WaitingTimeWithEnableCall::class.java)
                        || Serializable::class.java.isAssignableFrom(WaitingTimeWithEnableCall::class.java))
                        {
                    // The value's type is inferred from the declared variable, and null passes
                    // through to the check below.
                    __waitingTimeWithEnableCall =
                            savedStateHandle["waitingTimeWithEnableCall"]
                    if (__waitingTimeWithEnableCall == null) {
                        throw IllegalArgumentException("Argument \"waitingTimeWithEnableCall\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(WaitingTimeWithEnableCall::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"waitingTimeWithEnableCall\" is missing and does not have an android:defaultValue")
            }
            return VerifyOtpFragmentArgs(__phoneNumber, __waitingTimeWithEnableCall)
        }
    }
}
