/*
 * Navigation action to the OTP destination carrying a phone number and an int time; two actions
 * are equal when both fields match.
 */
package app.phonenumber

import androidx.navigation.NavDirections as NavigationDirections
import android.os.Bundle
import com.calnotro.ir.R

class PhoneNumberToOtpAction(val phoneNumber: String = "", val time: Int = 0) : NavigationDirections {
    override val actionId = R.id.action_phoneNumber_to_OtpFragment
    /**
     * Builds a new Bundle on every read under the keys phoneNumber and time, which the destination
     * has to read with the same names.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phoneNumber", this.phoneNumber)
            result.putInt("time", this.time)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumberToOtpAction) return false

        if (this.phoneNumber != other.phoneNumber) return false
        if (this.time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        // Combines the two fields with a multiplier of 31, so a phone hash h and time 5 give 31*h
        // + 5.
        result = 31 * result + time
        return result
    }

    override fun toString(): String {
        return "ActionPhoneNumberToOtpFragment(phoneNumber=$phoneNumber, time=$time)"
    }
}
