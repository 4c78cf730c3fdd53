/*
 * One selectable survey answer, made of an id and a title string resource.
 */
package app.exercise.done

import androidx.annotation.StringRes

data class SurveyOption(
    val id: Int,
    @param:StringRes val titleId: Int
)
