/*
 * Pairs each report guide mode with the string resource ids for its title and detail message,
 * which the guide sheet reads through getTitle and getMessage.
 */
package com.calnotro.ir.report.guide

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.calnotro.ir.R

/**
 * Keep stops shrinking from removing or renaming the enum, which is passed as a navigation
 * argument.
 */
@Keep
enum class ValroVioMode(
    @StringRes private val title: Int,
    @StringRes private val message: Int
) {
    BMI(
        title = R.string.label_bmi_guide_index,
        message = R.string.msg_bmi_index_detail
    ),

    WEIGHT(
        title = R.string.label_weight_chart,
        message = R.string.msg_weight_detail
    ),

    CALORIE(
        title = R.string.label_calorie_chart,
        message = R.string.msg_calorie_detail
    ),

    TIME(
        title = R.string.label_time_chart,
        message = R.string.msg_time_detail
    )
    ;

    fun getMessage(): Int = message

    fun getTitle(): Int = title
}
