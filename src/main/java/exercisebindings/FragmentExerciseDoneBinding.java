package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code fragment_exercise_done} that the exercise module's mapper builds. */
public class FragmentExerciseDoneBinding extends com.calnotro.ir.exercise.databinding.FragmentExerciseDoneBinding {
  public FragmentExerciseDoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
