/*
 * Epoxy data-binding model for one workout category item in epoxy_item_workout_category, carrying
 * a category and a click callback. x binds both, and y compares against a previous model of the
 * same class. The diff, equals and hashCode all look only at whether each field is null. As a
 * result, two models with different non-null categories count as equal and are not rebound.
 */
package epoxy;

import b4.g_2;

import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.w_2;
import com.calnotro.ir.R;

import app.home.workout.WorkoutCategory;

public final class WorkoutCategoryBindingModel extends i_2 implements w_2<i_2.a_2> {
    public WorkoutCategory category;
    public WorkoutItemCallback onWorkoutCategoryClickListener;

    public final void x(g_2 binding) {
        // The category is passed first. If p0 returns false for it, the exception fires and the
        // callback is never passed.
        if (!binding.p0(3, this.category)) {
            throw new IllegalStateException("The attribute category was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.p0(34, this.onWorkoutCategoryClickListener)) {
            throw new IllegalStateException("The attribute onWorkoutCategoryClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public final void y(g_2 binding, s_2 previousModel) {
        // A previous model of another class is bound in full, since there are no fields to
        // compare.
        if (!(previousModel instanceof WorkoutCategoryBindingModel)) {
            x(binding);
            return;
        }
        WorkoutCategoryBindingModel workoutCategoryBindingModel = (WorkoutCategoryBindingModel) previousModel;
        // The category is re-sent only when its nullness flips. Replacing one non-null category
        // with another leaves the binding untouched.
        if ((this.category == null) != (workoutCategoryBindingModel.category == null)) {
            binding.p0(3, this.category);
        }
        if ((this.onWorkoutCategoryClickListener == null) != (workoutCategoryBindingModel.onWorkoutCategoryClickListener == null)) {
            binding.p0(34, this.onWorkoutCategoryClickListener);
        }
    }

    public final void c(n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WorkoutCategoryBindingModel) || !super.equals(obj)) {
            return false;
        }
        WorkoutCategoryBindingModel workoutCategoryBindingModel = (WorkoutCategoryBindingModel) obj;
        workoutCategoryBindingModel.getClass();
        // The categories' contents are never compared, only whether each is null.
        if ((this.category == null) != (workoutCategoryBindingModel.category == null)) {
            return false;
        }
        if ((this.onWorkoutCategoryClickListener == null) == (workoutCategoryBindingModel.onWorkoutCategoryClickListener == null)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // With h as super.hashCode() and both fields set, this gives (h * 28629151 + 1) * 31 + 1.
        // With both null it gives h * 28629151 * 31, wrapping on int overflow.
        return ((((super.hashCode() + 0) * 28629151) + (this.category != null ? 1 : 0)) * 31) + (this.onWorkoutCategoryClickListener != null ? 1 : 0);
    }

    public final int k() {
        return R.layout.epoxy_item_workout_category;
    }

    public final s_2 m(long j) {
        super.m(j);
        return this;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkoutCategoryBindingModel_{category=");
        sb.append(this.category);
        sb.append(", onWorkoutCategoryClickListener=");
        sb.append(this.onWorkoutCategoryClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    public final void b(int i, Object obj) {
        // The cast throws for a holder that is not a_2 before t runs.
        a_2 holder = (a_2) obj;
        t(i, "The model was changed during the bind call.");
    }

    public final void a(Object obj, int i) {
        a_2 holder = (a_2) obj;
        t(i, "The model was changed between being added to the controller and being bound.");
    }

    public final void s(Object obj) {
        // A holder that is not a_2 throws ClassCastException here before super.z is called.
        super.z((a_2) obj);
    }

    public final void s(q_2 holder) {
        super.z((a_2) holder);
    }
}
