package units

import android.content.Context
import com.calnotro.ir.R

/** A weight in kilograms, as the weight chart's summary shows it. */
fun Context.convertWeightUnitsToString(weight: Int): String = getString(R.string.format_weight_kg, weight.toString())
