package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code fragment_timer_exercise} that the exercise module's mapper builds. */
public class FragmentTimerExerciseBinding extends pe.FragmentTimerExerciseBinding {
  public FragmentTimerExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
