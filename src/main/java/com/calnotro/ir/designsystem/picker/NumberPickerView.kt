package com.calnotro.ir.designsystem.picker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.NumberPicker
import android.widget.TextView

/**
 * The date picker's wheel: the platform number picker, with the members that [DatePicker] reads
 * under the names it uses (the value listener, the wheel's wrapping and range, scrolling by a
 * number of items).
 */
class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NumberPicker(context, attrs) {

    fun interface OnValueChangeListener {
        fun onValueChange(picker: NumberPickerView, oldVal: Int, newVal: Int)
    }

    private var valueChangeListener: OnValueChangeListener? = null

    /** Whether the wheel is set to wrap around. */
    val mWrapSelectorWheel: Boolean get() = wrapSelectorWheel

    /** Whether the wheel holds enough items to wrap (the platform wheel shows three). */
    val mWrapSelectorWheelCheck: Boolean get() = oneRecycleSize >= 3

    val mMinValue: Int get() = minValue
    val mMaxValue: Int get() = maxValue

    /** The number of items in one turn of the wheel. */
    val oneRecycleSize: Int get() = maxValue - minValue + 1

    fun setOnValueChangedListener(listener: OnValueChangeListener?) {
        valueChangeListener = listener
        super.setOnValueChangedListener(NumberPicker.OnValueChangeListener { _, oldVal, newVal -> listener?.onValueChange(this, oldVal, newVal) })
    }

    fun setContentTextTypeface(typeface: Typeface?) {
        for (i in 0 until childCount) (getChildAt(i) as? TextView)?.typeface = typeface
    }

    /** [value] kept within [min]..[max]: wrapped around on a wrapping wheel, else clamped. */
    fun limitValue(value: Int, min: Int, max: Int, wrap: Boolean): Int {
        if (!wrap) return value.coerceIn(min, max)
        return min + Math.floorMod(value - min, max - min + 1)
    }

    /** Moves the wheel by [delta] items and tells the listener, as a scroll by the user would. */
    fun smoothScrollByIndex(delta: Int) {
        val old = value
        value = limitValue(old + delta, minValue, maxValue, mWrapSelectorWheel && mWrapSelectorWheelCheck)
        if (value != old) valueChangeListener?.onValueChange(this, old, value)
    }
}
