package trainingtarget

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.calnotro.ir.R

/** From the target on to the user's data (its first step, the gender), with the step's confirm argument. */
data class ConfirmState(val confirm: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_to_genderWizardFragment
    override val arguments: Bundle get() = bundleOf("confirm" to confirm)
}
