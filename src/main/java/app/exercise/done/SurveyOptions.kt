/*
 * Fixed answer lists for the satisfaction survey, one for positive and one for negative feedback.
 */
package app.exercise.done

import com.calnotro.ir.R

internal object SurveyOptions {

    val rateOptions: List<SurveyOption> = listOf(
        SurveyOption(1, R.string.label_rate_its_suitable_for_my_level),
        SurveyOption(2, R.string.label_rate_have_various_movement),
        SurveyOption(3, R.string.label_rate_exercise_helped_me)
    )

    /**
     * These ids 1 to 3 repeat the ones in rateOptions, so an id alone does not tell which list an
     * option came from.
     */
    val dissatisfactionOptions: List<SurveyOption> = listOf(
        SurveyOption(1, R.string.label_its_too_hard),
        SurveyOption(2, R.string.label_time_consume),
        SurveyOption(3, R.string.label_its_was_not_appropriate)
    )
}
