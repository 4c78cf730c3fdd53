/*
 * Keeps the selected range, its stepping mode and a display label in mutable state flows, and
 * derives a flow that tells whether the range begins at the current period's start. The select
 * functions fill all three flows from DateHelper bounds. next and previous ask the current
 * RangeMode for the neighbouring range and keep the mode. Construction runs selectWeek, so mode
 * and range start out non-null.
 */
package app.calendar3

import app.calendar3.RangeMode.DayRange
import app.calendar3.RangeMode.WeekRange
import app.calendar3.RangeMode.YearRange
import app.util.DateHelper
import app.model.RangeDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CalendarHelper(
    val dateHelper: DateHelper,
) {
    val label = MutableStateFlow("")
    /**
     * This is the same MutableStateFlow object as label, not a read-only view, so anything holding
     * either one can write to it.
     */
    val labelState = label

    val mode = MutableStateFlow<RangeMode?>(null)
    val modeState = mode

    val range = MutableStateFlow<RangeDate?>(null)
    val rangeState = range


    /**
     * Picks DayRange but bounds it with the current month's start and end, which matches
     * DayRange's month-sized steps. Mode is written before range because the state flow reads
     * mode.value when range emits.
     */
    fun selectDay() {
        val newMode = DayRange
        val newRange = RangeDate(
            dateHelper.monthStart(),
            dateHelper.monthEnd(),
        )
        mode.value = newMode
        range.value = newRange
        label.value = newMode.label(newRange)
    }

    fun selectYear() {
        val newMode = YearRange
        val newRange = RangeDate(
            dateHelper.yearStart(),
            dateHelper.yearEnd(),
        )
        mode.value = newMode
        range.value = newRange
        label.value = newMode.label(newRange)
    }

    fun selectWeek() {
        val newMode = WeekRange
        val newRange = RangeDate(
            dateHelper.weekStartDate(),
            dateHelper.weekEndDate,
        )
        mode.value = newMode
        range.value = newRange
        label.value = newMode.label(newRange)
    }


    /**
     * Returns silently when no mode or range is set. Otherwise it keeps the mode and replaces
     * range and label with the following period's, for example a week range moved one week
     * forward.
     */
    fun next() {
        val oldMode = mode.value ?: return
        val oldRange = range.value ?: return
        val newRange = oldMode.next(oldRange)
        range.value = newRange
        label.value = oldMode.label(newRange)
    }

    fun previous() {
        val oldMode = mode.value ?: return
        val oldRange = range.value ?: return
        val newRange = oldMode.previous(oldRange)
        range.value = newRange
        label.value = oldMode.label(newRange)
    }

    init {
        selectWeek()
    }

    // True while the selected range starts at the current day, week or year.
    @Suppress("OPT_IN_USAGE")
    val state = rangeState.map { range ->
        val mode = mode.value
        // Only Julian day numbers are compared, so times of day are ignored, and a null mode
        // yields false. stateIn shares this on Dispatchers.Default, keeps collecting for 5000 ms
        // after the last subscriber leaves, and starts as null.
        when (mode) {
            DayRange -> {
                range!!.startDate.julianDayNumber == dateHelper.monthStart().julianDayNumber
            }
            WeekRange -> {
                range!!.startDate.julianDayNumber == dateHelper.weekStartDate().julianDayNumber
            }
            YearRange -> {
                range!!.startDate.julianDayNumber == dateHelper.yearStart().julianDayNumber
            }
            else -> false
        }
    }.stateIn(CoroutineScope(Dispatchers.Default), SharingStarted.WhileSubscribed(5000), null)

    // the time chart's names for the same range, mode and actions
    val title get() = labelState
    val period get() = modeState
    val timeState get() = modeState
    val isYearly get() = state

    fun nextCalendarRangeDate() = next()

    fun previousRangeDate() = previous()

    fun changeToWeekly() = selectWeek()

    /**
     * Monthly maps to selectDay, whose DayRange steps a month at a time.
     */
    fun changeToMonthly() = selectDay()

    fun changeToYearly() = selectYear()
}
