package com.calnotro.ir.designsystem.picker

import utils.defaultBirthDate as defaultDate
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.calnotro.ir.R
import app.databinding2.DatePickerBinding as TimePickerBinding
import app.calendar2.CalendarDate as PersianDate
import calendar.model.CalendarType
import java.util.TimeZone
import kotlin.math.min

/**
 * A view to interact with the user to select a persian date.
 * The selector include a year wheel, a month wheel and a day wheel.
 */
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    private val binding: TimePickerBinding
    private val minYear: Int
    private val maxYear: Int
    private var dayCount: Int

    private val month: Array<String>
        get() = resources.getStringArray(R.array.persian_months)

    /**
     * The all year between minYear and maxYear that would show to user
     */
    private val years: Array<String>
        get() {
            // The array holds maxYear - minYear entries, so maxYear itself never appears; with a
            // current year of 1400 the list runs from 1320 to 1387.
            val years = Array(maxYear - minYear) { "" }
            for (i in years.indices) {
                years[i] = (minYear + i).toString()
            }
            return years
        }

    /**
     * The selected persian calendar date
     */
    var date: PersianDate = defaultDate()
        set(value) {
            field = value
            // Picker indices are offsets: the year is stored as year - minYear, and the month
            // index is taken as the month value unchanged.
            binding.yearPicker.value = value.year - minYear
            binding.monthPicker.value = value.month
            dayCount = daysInMonth(value.year, value.month)
            updatePickers()
        }

    init {
        val columnDate = PersianDate(TimeZone.getDefault(), CalendarType.PERSIAN)
        // The selectable range is measured back from today's Persian year, between 80 and 12 years
        // ago.
        minYear = columnDate.year.minus(80)
        maxYear = columnDate.year.minus(12)

        val layoutInflater = LayoutInflater.from(context)
        binding = TimePickerBinding.inflate(layoutInflater)

        // This must be set before the day picker is built, because it fixes how many day entries
        // are shown.
        dayCount = daysInMonth(date.year, date.month)

        val onValueChangeListener = NumberPickerView.OnValueChangeListener { _, _, _ ->
            updateDayOnYearMonthChange(binding.yearPicker.value + minYear, binding.monthPicker.value)
            // the date follows the wheels; the day wheel already holds only the month's days
            PersianDate.setFields(date, binding.yearPicker.value + minYear, binding.monthPicker.value, binding.dayPicker.value + 1)
        }

        val font = ResourcesCompat.getFont(context, R.font.iranyekan_regular)
        binding.apply {
            //region init Year picker
            yearPicker.apply {
                setContentTextTypeface(font)
                setOnValueChangedListener(onValueChangeListener)
                displayedValues = years
                maxValue = displayedValues.size - 1
                value = date.year - minYear
            }
            //endregion

            //region init Month Picker
            monthPicker.apply {
                setContentTextTypeface(font)
                setOnValueChangedListener(onValueChangeListener)
                displayedValues = month
                maxValue = displayedValues.size - 1
                value = date.month
            }
            //endregion

            //region init day picker
            dayPicker.apply {
                setContentTextTypeface(font)
                setOnValueChangedListener(onValueChangeListener)
                displayedValues = Array(dayCount) { (it + 1).toString() }
                maxValue = displayedValues.size - 1
                // Days are 1-based, but picker indices start at 0.
                value = date.day - 1
            }
            //endregion
        }
        addView(binding.root)
    }

    /**
     * Change the max value of day picker item based on selected year and month
     */
    fun updateDayOnYearMonthChange(year: Int, month: Int) {
        val newDayCount = daysInMonth(year, month)
        // Nothing happens unless the month length actually changes, which avoids resetting the
        // wheel on every scroll.
        if (newDayCount != dayCount) {
            dayCount = newDayCount
            // The stored day is clamped when the new month is shorter, so the date never points
            // past the month's end.
            if (date.day > newDayCount) {
                date.set(day = newDayCount)
            }
            updatePickers()
        }
    }

    /**
     * Updates the picker to appropriate position base on new date and new day count
     */
    fun updatePickers() {
        val dayPickerNewValue = date.day - 1
        binding.dayPicker.apply {
            val days = Array(dayCount) { (it + 1).toString() }
            // When growing the range, displayedValues must be set before maxValue, and when
            // shrinking, maxValue must shrink first, so the value array always covers the index
            // range.
            if ((maxValue - minValue + 1) < dayCount) {
                displayedValues = days
                maxValue = dayCount - 1
            } else {
                maxValue = dayCount - 1
                displayedValues = days
            }
            // The wheel is first snapped to the old day index, then scrolled to the clamped one,
            // so a day past the new month length animates down to the last valid day.
            val newValue = min(dayPickerNewValue, maxValue)
            val wrap = mWrapSelectorWheel && mWrapSelectorWheelCheck
            val current = limitValue(dayPickerNewValue, mMinValue, mMaxValue, wrap)
            val next = limitValue(newValue, mMinValue, mMaxValue, wrap)
            var distance = next - current

            // on a wrapping wheel scroll the shorter way around
            if (wrap) {
                // On a wheel that wraps, a distance larger than half a cycle is shortened by going
                // the other way; for example, with a cycle of 31, a distance of 30 becomes -1.
                val halfRecycleSize = oneRecycleSize / 2
                if (distance < -halfRecycleSize || distance > halfRecycleSize) {
                    if (distance > 0) {
                        distance -= oneRecycleSize
                    } else {
                        distance += oneRecycleSize
                    }
                }
            }

            value = current
            if (current != next) smoothScrollByIndex(distance)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Returns the persian calendar day count of a select date
         * @param y is a year
         * @param m is a month
         * @return int persian calendar day count -> (29..31)
         */
        @JvmStatic
        fun daysInMonth(y: Int, m: Int): Int {
            return when (m) {
                in 0..5 -> 31
                in 6..10 -> 30
                // leap year check based on the 2820-year cycle
                else -> if ((y - (if (y > 0) 474 else 473) % 2820 + 474 + 38) * 682 % 2816 < 682) 30 else 29
            }
        }
    }
}
