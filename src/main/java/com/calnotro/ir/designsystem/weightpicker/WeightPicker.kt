package com.calnotro.ir.designsystem.weightpicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/** Picks a weight in kilograms; [weight] is the picked one. */
class WeightPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    fun interface OnWeightChangeListener {
        fun onWeightChanged(weight: Int)
    }

    init {
        minValue = 20
        maxValue = 250
        value = 70
        // a typed weight outside the range stops at its end instead of wrapping round
        wrapSelectorWheel = false
    }

    var weight: Int
        get() = value
        // an unknown weight (0) leaves the picker where it is
        set(weight) {
            if (weight > 0) value = weight
        }

    fun setOnWeightChangeListener(listener: OnWeightChangeListener) {
        setOnValueChangedListener { _, _, newValue -> listener.onWeightChanged(newValue) }
    }
}
