/*
 * Handles one navigation event from the level-day screen.
 */
package melvevik

import com.calnotro.ir.level.specialiezed.SpecializedMelveVikViewModel
import app.level.challenge.ChallengeLevelDayEvent

internal fun levelDayScreenEffect(
    state: ChallengeLevelDayEvent?,
    onDaySelected: (Int) -> Unit,
    model: SpecializedMelveVikViewModel,
) {
    // Only NavigateToExerciseList hands its workout id to the callback; every other event,
    // including null, is still cleared below.
    if (state is ChallengeLevelDayEvent.NavigateToExerciseList) {
        onDaySelected(state.workoutId)
    }
    // The event is consumed once handled.
    model.navigationEvent.value = null
}
