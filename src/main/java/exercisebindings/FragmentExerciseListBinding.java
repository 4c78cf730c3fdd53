package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code fragment_exercise_list} that the exercise module's mapper builds. */
public class FragmentExerciseListBinding extends com.calnotro.ir.exercise.databinding.FragmentExerciseListBinding {
  public FragmentExerciseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
