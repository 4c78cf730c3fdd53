package listeners

import model.LevelDayView

/** Takes the day that the user tapped on the older challenge days screen. */
interface LevelDayViewListener {
    fun submitLevelDayView(levelDayView: LevelDayView)
}
