package trainingdaysstep

import androidx.lifecycle.Observer
import com.calnotro.ir.wizard.daysperweek.TrainingDayPerWeekFragment

/** While the answers are being saved, the step's next button waits. */
class TrainingDayStateHandler(private val fragment: TrainingDayPerWeekFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = fragment.binding().nextButton.setEnable(!value)
}
