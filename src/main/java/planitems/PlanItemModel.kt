package planitems

import app.model.LevelDay
import com.calnotro.ir.R
import epoxy.ItemBindingModel
import plan.SpecializedPlanWorkout

/** A row of the older Epoxy plan tab, bound by [PlanItemBinding]. */
abstract class PlanItemModel<M : PlanItemModel<M, I>, I>(layoutRes: Int) :
    ItemBindingModel<M, I, SpecializedPlanClickListener>(layoutRes, ::PlanItemBinding)

/** A finished plan's row. */
class DoneSpecializedPlanItemModel :
    PlanItemModel<DoneSpecializedPlanItemModel, SpecializedPlanWorkout>(R.layout.epoxy_item_done_specialized_plan)

/** A plan in progress: its row holds the nested list of its days. */
class InProgressSpecializedPlanItemModel :
    PlanItemModel<InProgressSpecializedPlanItemModel, SpecializedPlanWorkout>(R.layout.epoxy_item_in_progress_specialized_plan)

/** One day in a plan's nested day list. */
class DayOfWeekItemModel : PlanItemModel<DayOfWeekItemModel, LevelDay>(R.layout.epoxy_item_day_of_week)
