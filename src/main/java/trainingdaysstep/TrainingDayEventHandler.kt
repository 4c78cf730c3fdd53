package trainingdaysstep

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.wizard.daysperweek.TrainingDayPerWeekFragment
import navigation.safeNavigate

/** The days saved: the step goes where the wizard's model says. */
class TrainingDayEventHandler(private val fragment: TrainingDayPerWeekFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) = fragment.findNavController().safeNavigate(directions)
}
