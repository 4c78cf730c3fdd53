package levelday

import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.level.challenge.ChallengeLevelDayEvent

/** The older challenge days screen's events: starting a day opens its exercise list. */
class LevelDayStateObserver(private val fragment: Fragment) : (ChallengeLevelDayEvent) -> Unit {

    override fun invoke(event: ChallengeLevelDayEvent) {
        if (event is ChallengeLevelDayEvent.NavigateToExerciseList) {
            fragment.findNavController()
                .navigate("https://app.workouts.example/exercise/list?workoutLevelId=${event.workoutId}".toUri())
        }
    }
}
