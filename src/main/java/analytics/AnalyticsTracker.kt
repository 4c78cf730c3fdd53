/*
 * Extension helpers that turn common user actions into AnalyticEvent values for logAnalyticsEvent,
 * each under a fixed event name with string params. select_item and begin_checkout also attach a
 * Bundle of item fields.
 */
package analytics

import analytics.AnalyticEvent.Param
import android.os.Bundle

/** Sends analytics events (implemented by [FirebaseAnalyticsTracker]). */
interface AnalyticsTracker {
    fun logAnalyticsEvent(analyticsEvent: AnalyticEvent)

    /** The older done screen's events. */
    fun logEvent(event: AnalyticsEvent) = logAnalyticsEvent(event.event)

    /** A tapped workout that did not open (it is locked). */
    fun log(event: AnalyticEvent.WorkoutClicked) = logAnalyticsEvent(
        AnalyticEvent("workout_clicked", listOf(Param("item_id", event.workoutId.toString()), Param("source", event.source.name)))
    )
}

fun AnalyticsTracker.logSelectContent(
    type: String,
    contentId: String
) {
    val params = listOf(
        Param("content_type", type),
        Param("item_id", contentId),
    )

    logAnalyticsEvent(
        AnalyticEvent(
            "select_content",
            params
        )
    )
}

fun AnalyticsTracker.logSelectItem(
    itemListId: String,
    itemListName: String,
    itemCategory: String
) {
    // The list id gets a fixed prefix, e.g. 42 is sent as PULSE_ID42, while the category goes in
    // the attached bundle.
    logAnalyticsEvent(
        AnalyticEvent(
            "select_item",
            listOf(
                Param("item_list_id", "PULSE_ID$itemListId"),
                Param("item_list_name", itemListName),
            ),
            Bundle().apply {
                putString("item_category", itemCategory)
            }
        )
    )
}

fun AnalyticsTracker.logBeginCheckout(
    listName: String,
    selectedItem: SelectedItem
) {
    logAnalyticsEvent(
        AnalyticEvent(
            "begin_checkout",
            listOf(Param("item_list_name", listName)),
            bundle = Bundle().apply {
                putString("item_id", selectedItem.itemId)
                putString("item_name", selectedItem.itemName)
                // Null optional fields are left out of the bundle rather than stored as null.
                selectedItem.itemBrand?.let { name ->
                    putString("item_brand", name)
                }
                selectedItem.itemCategoryFirst?.let { category ->
                    putString("item_category", category)
                }
                selectedItem.itemCategorySecond?.let { category ->
                    putString("item_category2", category)
                }
            }
        )
    )
}
