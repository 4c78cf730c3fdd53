/*
 * Adds one list item per value from 220 down to 130, 91 in all, each using its value as id.
 */
package app.carousel

import com.airbnb.epoxy.EpoxyController

import app.list.ListItemModel_

object WorkoutCarouselBuilder : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        for (i in 220 downTo 130) {
            ListItemModel_()
                .id(i.toLong())
                .value(i)
                .addTo(controller)
        }
    }
}
