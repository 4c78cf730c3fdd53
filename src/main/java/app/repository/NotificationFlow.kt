/*
 * Adapts a stream of stored Notifications records into Notifications2 values by wrapping the
 * downstream collector. Each collect subscribes to the upstream flow with a fresh mapper, and
 * every record the upstream emits is converted and forwarded in the same coroutine.
 */
package app.repository

import app.model.Notifications2
import app.model.Weekday
import com.calnotro.ir.datastore.Notifications
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import proto.DayOfWeek

class NotificationFlow(private val upstream: Flow<Notifications>) : Flow<Notifications2> {
    override suspend fun collect(collector: FlowCollector<Notifications2>) {
        upstream.collect(NotificationMapper(collector))
    }

    /**
     * Holds nothing but the downstream collector, and a new instance is made for each collect
     * call.
     */
    private class NotificationMapper(private val collector: FlowCollector<Notifications2>) :
        FlowCollector<Notifications> {
        override suspend fun emit(value: Notifications) {
            // emit suspends until the downstream collector has handled the value, so the upstream
            // is not read ahead of the consumer.
            collector.emit(
                Notifications2(
                    isEnabled = value.isEnable,
                    hour = value.selectedHour,
                    minute = value.selectedMin,
                    selectedDays = value.selectedDaysList.mapNotNull {
                        // mapNotNull keeps list order, so stored [MONDAY, FRIDAY] becomes
                        // [Weekday.MONDAY, Weekday.FRIDAY]. The list can shrink but is not
                        // reordered.
                        when (it) {
                            DayOfWeek.MONDAY -> Weekday.MONDAY

                            DayOfWeek.TUESDAY -> Weekday.TUESDAY

                            DayOfWeek.WEDNESDAY -> Weekday.WEDNESDAY

                            DayOfWeek.THURSDAY -> Weekday.THURSDAY

                            DayOfWeek.FRIDAY -> Weekday.FRIDAY

                            DayOfWeek.SATURDAY -> Weekday.SATURDAY

                            DayOfWeek.SUNDAY -> Weekday.SUNDAY

                            // Unrecognized values are skipped
                            else -> null
                        }
                    },
                )
            )
        }
    }
}
