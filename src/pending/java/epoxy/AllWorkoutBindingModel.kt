/*
 * Epoxy data-binding model for one workout card. It binds a Workout and a click listener into the
 * layout's binding variables and, when constraints is set, sizes the cover image by list position.
 * Equality and hashing compare workout by value but the two listeners only by whether they are
 * null. The diff-aware setDataBindingVariables overload relies on the same rule and rewrites only
 * variables that differ from the previous model.
 */
package epoxy

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import app.model.Workout
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.calnotro.ir.R
import com.calnotro.ir.home.databinding.EpoxyItemAllWorkoutBinding
import listener.ModelBoundListener

class AllWorkoutBindingModel : DataBindingEpoxyModel(), GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Only its presence matters: b uses it as an on/off switch, and equality and hashing ignore
     * which listener it is.
     */
    var constraints: ModelBoundListener? = null
    var workout: Workout? = null
    var onWorkoutClickListener: OnWorkoutClickListener? = null

    /**
     * The ratio string is width:height, so 1:1.3333 makes a later cover about a third taller than
     * it is wide, while position 0 stays square.
     */
    override fun b(position: Int, any: Any?) {
        val holder = any as DataBindingEpoxyModel.DataBindingHolder
        if (constraints != null) {
            val constraintSet = ConstraintSet()
            val binding = holder.dataBinding as EpoxyItemAllWorkoutBinding
            // The first item gets a square cover, the others a taller one
            val ratio = if (position == 0) "1:1" else "1:1.3333"
            val constraintLayout = binding.rootLayout
            constraintSet.e(constraintLayout)
            constraintSet.h(binding.coverImage.getId()).e.z = ratio
            constraintSet.b(constraintLayout)
            binding.titleLabel.setSelected(true)
            binding.dayLabel.setSelected(true)
        }
        t(position, "The model was changed during the bind call.")
    }

    override fun a(any: Any?, position: Int) {
        val holder = any as DataBindingEpoxyModel.DataBindingHolder
        t(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun c(epoxyController: EpoxyController) {
        epoxyController.addInternal(this)
        d(epoxyController)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AllWorkoutBindingModel) return false
        if (!super.equals(other)) return false
        if ((constraints == null) != (other.constraints == null)) return false
        val workout = this.workout
        if (if (workout != null) !workout.equals(other.workout) else other.workout != null) return false
        return (onWorkoutClickListener == null) == (other.onWorkoutClickListener == null)
    }

    override fun hashCode(): Int {
        // Mirrors equals: each listener adds only 0 or 1, so models that are equal also hash
        // equal.
        val result = (super.hashCode() * 31 + (if (constraints == null) 0 else 1)) * 923521
        val workout = this.workout
        return (result + (if (workout != null) workout.hashCode() else 0)) * 31 + (if (onWorkoutClickListener == null) 0 else 1)
    }

    override fun k(): Int {
        // Layout this model is built from; its binding must declare the workout and
        // onWorkoutClickListener variables, or setDataBindingVariables throws.
        return R.layout.epoxy_item_all_workout
    }

    override fun id(id: Long): EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> {
        super.id(id)
        return this
    }

    override fun s(obj: Any?) {
        super.z(obj as DataBindingEpoxyModel.DataBindingHolder)
    }

    override fun toString(): String {
        // Leaves constraints out of the text and then appends the superclass string.
        return "AllWorkoutBindingModel_{workout=" + this.workout + ", onWorkoutClickListener=" + this.onWorkoutClickListener + "}" + super.toString()
    }

    override fun s(obj: EpoxyHolder) {
        super.z(obj as DataBindingEpoxyModel.DataBindingHolder)
    }

    override fun setDataBindingVariables(dataBinding: ViewDataBinding) {
        // 43 and 35 are the binding ids this code uses for workout and onWorkoutClickListener.
        // setVariable returns false when the layout lacks the variable, and that is turned into an
        // exception.
        if (!dataBinding.setVariable(43, this.workout)) {
            throw IllegalStateException("The attribute workout was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.")
        }
        if (!dataBinding.setVariable(35, this.onWorkoutClickListener)) {
            throw IllegalStateException("The attribute onWorkoutClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.")
        }
    }

    override fun setDataBindingVariables(dataBinding: ViewDataBinding, previousModel: EpoxyModel<*>) {
        // A previous model of another type gives no basis for comparison, so every variable is set
        // in full.
        if (previousModel !is AllWorkoutBindingModel) {
            setDataBindingVariables(dataBinding)
            return
        }
        val previousModel2 = previousModel
        val workout = this.workout
        // Only changed values are rewritten; for example, a new workout with the same listener
        // presence updates id 43 alone.
        if (if (workout != null) !workout.equals(previousModel2.workout) else previousModel2.workout != null) {
            dataBinding.setVariable(43, this.workout)
        }
        val onWorkoutClickListener = this.onWorkoutClickListener
        // Id 35 is rebound only when the listener switches between null and non-null, matching how
        // equals compares it.
        if ((onWorkoutClickListener == null) != (previousModel2.onWorkoutClickListener == null)) {
            dataBinding.setVariable(35, onWorkoutClickListener)
        }
    }
}
