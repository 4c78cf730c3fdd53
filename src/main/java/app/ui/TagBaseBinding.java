/*
 * Abstract binding with two public variable slots, a WorkoutCategory and a WorkoutItemCallback,
 * that passes its local field count straight to ViewDataBinding.
 */
package app.ui;

import android.view.View;

import epoxy.WorkoutItemCallback;
import app.home.workout.WorkoutCategory;

public abstract class TagBaseBinding extends androidx.databinding.ViewDataBinding {
    public WorkoutCategory headerView;

    public WorkoutItemCallback contentView;

    public TagBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
