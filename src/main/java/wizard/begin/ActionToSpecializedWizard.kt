/*
 * Describes the navigation action R.id.action_to_specialized_wizard. Its two boolean flags reach
 * the destination through the Bundle under the keys isFromReport and isFromBegin.
 */
package wizard.begin

import android.os.Bundle

import androidx.navigation.NavDirections

import com.calnotro.ir.R

class ActionToSpecializedWizard(
    val isFromReport: Boolean = false,
    val isFromBegin: Boolean = false
) : NavDirections {
    override val actionId: Int get() = R.id.action_to_specialized_wizard

    /**
     * A new Bundle is built each time arguments is read, so callers never share one instance.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("isFromReport", this@ActionToSpecializedWizard.isFromReport)
        putBoolean("isFromBegin", this@ActionToSpecializedWizard.isFromBegin)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSpecializedWizard) return false

        return isFromReport == other.isFromReport && isFromBegin == other.isFromBegin
    }

    override fun hashCode(): Int {
        var result = if (isFromReport) 1 else 0
        // For example, both flags true gives 31*1+1 = 32, only isFromReport gives 31, and only
        // isFromBegin gives 1.
        result = 31 * result + (if (isFromBegin) 1 else 0)
        return result
    }

    override fun toString(): String =
        "ActionToSpecializedWizard(isFromReport=$isFromReport, isFromBegin=$isFromBegin)"
}
