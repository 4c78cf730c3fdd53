/*
 * Defines seven consecutive BMI bands. Each band has an inclusive value range, a color, two string
 * resources and two horizontal positions on the bar that BmiView draws: a gradient color stop and
 * a tick fraction. BmiView finds the band for a value with contains. It builds its gradient from
 * the stops in declaration order and places labels and the indicator from xFraction.
 */
package bmi

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.calnotro.ir.R

/**
 * Declaration order matters. BmiView takes the next band as ordinal + 1 and passes the
 * gradientStop values to LinearGradient in this order, so gradientStop and xFraction must both
 * rise from one entry to the next.
 */
enum class BmiCategory(
    val minBmi: Float,
    val maxBmi: Float,
    @ColorRes val colorRes: Int,
    @StringRes val labelRes: Int,
    @StringRes val rangeLabelRes: Int,
    val gradientStop: Float,
    val xFraction: Double
) {
    SEVERE_UNDERWEIGHT(
        minBmi = 0f,
        maxBmi = 16.4f,
        colorRes = R.color.black_and_white_200,
        labelRes = R.string.label_severe_underweight,
        rangeLabelRes = R.string.label_severe_underweight_range,
        gradientStop = 0.0675f,
        xFraction = 0.0
    ),
    UNDERWEIGHT(
        minBmi = 16.5f,
        maxBmi = 18.4f,
        colorRes = R.color.black_and_white_300,
        labelRes = R.string.label_underweight,
        rangeLabelRes = R.string.label_underweight_range,
        gradientStop = 0.1760f,
        xFraction = 0.13344594594594594
    ),
    NORMAL(
        minBmi = 18.5f,
        maxBmi = 24.9f,
        colorRes = R.color.light_green,
        labelRes = R.string.label_normal_weight,
        rangeLabelRes = R.string.label_normal_weight_range,
        gradientStop = 0.3719f,
        xFraction = 0.22972972972972974
    ),
    OVERWEIGHT(
        minBmi = 25.0f,
        maxBmi = 29.9f,
        colorRes = R.color.orange_300,
        labelRes = R.string.label_overweight,
        rangeLabelRes = R.string.label_overweight_range,
        gradientStop = 0.5707f,
        xFraction = 0.5135135135135135
    ),
    CLASS_I_OBESITY(
        minBmi = 30.0f,
        maxBmi = 34.9f,
        colorRes = R.color.alert_fail_400,
        labelRes = R.string.label_class_i_obesity,
        rangeLabelRes = R.string.label_class_i_obesity_range,
        gradientStop = 0.7011f,
        xFraction = 0.6351351351351351
    ),
    CLASS_II_OBESITY(
        minBmi = 35.0f,
        maxBmi = 39.9f,
        colorRes = R.color.alert_fail_600,
        labelRes = R.string.label_class_ii_obesity,
        rangeLabelRes = R.string.label_class_ii_obesity_range,
        gradientStop = 0.8177f,
        xFraction = 0.7702702702702703
    ),
    CLASS_III_OBESITY(
        minBmi = 40.0f,
        maxBmi = 131.0f,
        colorRes = R.color.alert_fail_700,
        labelRes = R.string.label_class_iii_obesity,
        rangeLabelRes = R.string.label_class_iii_obesity_range,
        gradientStop = 0.9391f,
        xFraction = 0.8682432432432432
    );

    /**
     * Both bounds are inclusive. Neighbouring bands leave a 0.1 gap, so a raw 16.45 lies between
     * SEVERE_UNDERWEIGHT and UNDERWEIGHT and matches neither, which is why BmiView rounds to one
     * decimal first. Values below 0 or above 131 match no band.
     */
    fun contains(bmi: Float) = bmi in minBmi..maxBmi

    // the older BMIView's names of the same range
    val min get() = minBmi
    val max get() = maxBmi
    val nameRes get() = labelRes
    val stop get() = gradientStop
    val position get() = xFraction
}
