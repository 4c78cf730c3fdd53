package app.home.workout

import app.model.Gender
import app.model.User2
import app.model.WorkoutStatus
import app.taldevex.TaldeVexState
import app.taldevex.TaldeVexUI
import com.calnotro.ir.R
import com.calnotro.ir.home.main.NewHomeViewModel
import core.result.Resource2

/**
 * The home's begin-program card from the user and the begin state: no program → the start card, all done → the
 * completed card, else one card a week (its week icon, and the men's or women's picture by the user's gender),
 * scrolled to the last week that is open.
 */
class UserInfoCombiner(private val viewModel: NewHomeViewModel) :
    suspend (Resource2<User2>, Resource2<WorkoutStatus>) -> TaldeVexState {

    override suspend fun invoke(user: Resource2<User2>, status: Resource2<WorkoutStatus>): TaldeVexState {
        val state = (status as? Resource2.ResourceSuccess)?.data
        if (state !is WorkoutStatus.Allocated) {
            return if (state == WorkoutStatus.Completed) TaldeVexState.IdleState else TaldeVexState.EmptyState
        }
        val female = (user as? Resource2.ResourceSuccess)?.data?.gender == Gender.FEMALE
        val cards = state.workouts.mapIndexed { index, workout ->
            TaldeVexUI(
                id = workout.id,
                index = index,
                title = workout.title,
                image = beginWeekImages[index % 3 + if (female) 3 else 0],
                weekImage = weekIcons[index % 3],
                order = workout.order,
                isActive = workout.isActive,
                isFree = workout.isFree,
                progress = workout.progress,
            )
        }
        return TaldeVexState.AllocatedWorkouts(cards, cards.indexOfLast { it.isActive }.coerceAtLeast(0))
    }

    private companion object {
        val weekIcons = listOf(R.drawable.ic_week_one, R.drawable.ic_week_two, R.drawable.ic_week_three)
        val beginWeekImages = listOf(
            R.drawable.men_begin_week_one, R.drawable.men_begin_week_two, R.drawable.men_begin_week_three,
            R.drawable.women_begin_week_one, R.drawable.women_begin_week_two, R.drawable.women_begin_week_three,
        )
    }
}
