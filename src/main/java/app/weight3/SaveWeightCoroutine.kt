/*
 * Saves a chosen weight through the view model's weight store. Only when the store reports success
 * does it sync the user, log a select_weight analytics event carrying the weight as text, and post
 * a new Event to messageEvents.
 */
package app.weight3

import analytics.AnalyticEvent
import com.calnotro.ir.profile.weight.WeightViewModel
import events.Event
import core.result.Resource2

suspend fun SaveWeightCoroutine(model: WeightViewModel, weight: Int) {
    val result = model.weightStore(weight)
    // Any non-success result ends here silently, with no sync, no logging and no event.
    if (result is Resource2.ResourceSuccess<*>) {
        val data = (result as Resource2.ResourceSuccess<Unit>).data
        model.syncUserManager.sync()
        model.preferences.logAnalyticsEvent(AnalyticEvent("select_weight", listOf(AnalyticEvent.Param("weight", weight.toString()))))
        model.messageEvents.value = Event(Unit)
    }
}
