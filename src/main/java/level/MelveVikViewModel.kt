package level

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.level.challenge.ChallengeLevelDayEvent
import app.level.challenge.ChallengeLevelDayFragmentArgs
import app.model.LevelDay
import app.model.LevelStatus
import app.model.level.LevelDayView
import hq.a_2
import kotlinx.coroutines.flow.MutableStateFlow
import kp.u_2
import pq.e_2
import pq.m0_2
import pq.p_2
import pq.w_2
import query.FlowQuery

internal abstract class MelveVikViewModel(
    repository: FlowQuery,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val workoutArgs: ChallengeLevelDayFragmentArgs =
        ChallengeLevelDayFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val workoutFlow = p_2(
        { (repository.trigger as m0_2).e(workoutArgs.workoutId) },
        w_2(repository.results as e_2<Any?>)
    )


    val selectedLevelDayId = MutableStateFlow(0)

    val navigationEvent = MutableStateFlow<ChallengeLevelDayEvent?>(null)

    suspend fun selectActiveDay(melveVik: List<LevelDay>) {
        val selectedDay = melveVik.firstOrNull { it.status == LevelStatus.ACTIVE }
            ?: u_2.W(melveVik)
        selectedLevelDayId.emit(selectedDay.id)
    }

    companion object {

        fun findLevelDay(levelDayViews: List<LevelDay>, levelDayId: Int): LevelDay? {
            return levelDayViews.firstOrNull { it.id == levelDayId }
        }

        fun toLevelDayItems(
            melveVik: List<LevelDay>,
            selectedLevelDayId: Int,
        ) = a_2.a(melveVik.map {
            LevelDayView(
                id = it.id,
                title = it.title,
                status = it.status,
                selected = it.id == selectedLevelDayId
            )
        })
    }
}
