/*
 * Binds the older exercise list screen: the constructor finds the toolbar, list container, Epoxy
 * list and start button by id. This class adds no setViewModel of its own, so the inherited setter
 * handles the ViewModel.
 */
package com.calnotro.ir.exercise.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calnotro.ir.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** The binding of {@code fragment_exercise_list} (the older exercise list): the list and the start button. */
public abstract class FragmentExerciseListBinding extends ExerciseScreenBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final MaterialButton btnStartWorkoutFragmentExerciseList;

  protected FragmentExerciseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Lookups run once against the given root; an id missing from the layout leaves its field
    // null.
    this.toolbar = root.findViewById(R.id.toolbar);
    this.listContainer = root.findViewById(R.id.list_container);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.btnStartWorkoutFragmentExerciseList = root.findViewById(R.id.btn_startWorkout_fragmentExerciseList);
  }


  /** Binds the screen's inflated view (as the exercise module's mapper builds it). */
  @NonNull
  public static FragmentExerciseListBinding bind(@NonNull View view) {
    // Creates the concrete exercisebindings subclass directly with data binding's default
    // component, with no mapper lookup at this point.
    return new exercisebindings.FragmentExerciseListBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
