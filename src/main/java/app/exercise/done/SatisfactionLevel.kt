package app.exercise.done

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calnotro.ir.R

/** The survey's first question: was the workout satisfying; each answer has its own options. */
enum class SatisfactionLevel(
    val id: Int, @DrawableRes val iconId: Int, val options: List<SurveyOption>, @StringRes val subtitleId: Int,
) {
    SATISFIED(1, R.drawable.ic_satisfied, SurveyOptions.rateOptions, R.string.label_survey_satisfied_subtitle),
    DISSATISFIED(2, R.drawable.ic_dissatisfied, SurveyOptions.dissatisfactionOptions, R.string.label_survey_dissatisfied_subtitle);

    companion object {
        val all: List<SatisfactionLevel> get() = entries
    }
}
