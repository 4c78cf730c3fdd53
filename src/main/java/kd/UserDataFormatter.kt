package kd

import android.content.Context
import app.calendar2.CalendarDate
import app.model.Gender
import app.util.DateHelper
import app.util.DateUtils
import calendar.model.CalendarType
import com.calnotro.ir.R

/** The summary's values as text: the gender's word, the birthday as a Persian date (none while unset). */
object UserDataFormatter {
    fun formatSexuality(context: Context, gender: Gender): String = when (gender) {
        Gender.MALE -> context.getString(R.string.male)
        Gender.FEMALE -> context.getString(R.string.female)
        Gender.NOT_SET -> ""
    }

    fun formatBirthdate(context: Context, birthDate: Long): String =
        if (birthDate == 0L) "" else DateHelper().formatDate(CalendarDate(birthDate, DateUtils.defaultTimeZone(), CalendarType.PERSIAN))
}
