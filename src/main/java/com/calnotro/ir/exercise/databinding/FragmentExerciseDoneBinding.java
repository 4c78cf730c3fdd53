package com.calnotro.ir.exercise.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.calnotro.ir.R;
import com.google.android.material.button.MaterialButton;

/** The binding of {@code fragment_exercise_done} (the older done screen): its done button. */
public abstract class FragmentExerciseDoneBinding extends ExerciseScreenBinding {
  @NonNull
  public final MaterialButton btnDoneFragmentExerciseDone;

  protected FragmentExerciseDoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.btnDoneFragmentExerciseDone = root.findViewById(R.id.btn_done_fragmentExerciseDone);
  }


  /** Binds the screen's inflated view (as the exercise module's mapper builds it). */
  @NonNull
  public static FragmentExerciseDoneBinding bind(@NonNull View view) {
    return new exercisebindings.FragmentExerciseDoneBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
