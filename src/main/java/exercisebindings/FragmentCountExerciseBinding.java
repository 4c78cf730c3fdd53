package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code fragment_count_exercise} that the exercise module's mapper builds. */
public class FragmentCountExerciseBinding extends com.calnotro.ir.exercise.databinding.FragmentCountExerciseBinding {
  public FragmentCountExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
