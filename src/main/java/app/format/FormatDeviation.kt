package app.format

import android.content.Context
import com.calnotro.ir.R

/** A weight deviation in kilograms, as the BMI card's text shows it. */
fun formatDeviation(context: Context, kilograms: Int): String =
    context.getString(R.string.format_weight_deviation, kilograms)
