package app.exercise.done

import androidx.annotation.DrawableRes
import com.calnotro.ir.R

/** The survey's first question: was the workout satisfying; each answer has its own options. */
enum class SatisfactionLevel(val id: Int, @DrawableRes val iconId: Int, val options: List<SurveyOption>) {
    SATISFIED(1, R.drawable.ic_satisfied, SurveyOptions.rateOptions),
    DISSATISFIED(2, R.drawable.ic_dissatisfied, SurveyOptions.dissatisfactionOptions);

    companion object {
        val all: List<SatisfactionLevel> get() = entries
    }
}
