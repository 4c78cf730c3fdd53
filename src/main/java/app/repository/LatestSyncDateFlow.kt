/*
 * Turns a stream of stored sync timestamps into Persian calendar dates in the default time zone.
 * It emits one date for each upstream value, and the conversion runs only while the flow is
 * collected.
 */
package app.repository

import calendar.model.CalendarType
import app.calendar2.CalendarDate
import app.util.DateUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatestSyncDateFlow(private val upstream: Flow<Any?>) : Flow<CalendarDate> {
  override suspend fun collect(collector: FlowCollector<CalendarDate>) {
    upstream.collect(LatestSyncDateCollector(collector))
  }

  private class LatestSyncDateCollector(
    private val downstream: FlowCollector<CalendarDate>,
  ) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
      // The upstream value must be a Number, and any other value throws ClassCastException and
      // ends collection.
      val timestamp = (value as Number).toLong()
      // A zero timestamp means nothing was synced yet, so no timestamp is passed on.
      val date = if (timestamp == 0L) {
        CalendarDate(DateUtils.defaultTimeZone(), CalendarType.PERSIAN)
      } else {
        CalendarDate(timestamp, DateUtils.defaultTimeZone(), CalendarType.PERSIAN)
      }
      downstream.emit(date)
    }
  }
}
