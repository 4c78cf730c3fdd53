package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code preview_next_exercise} that the exercise module's mapper builds (its root; nothing looks up or binds its views). */
public class PreviewNextExerciseBinding extends profilebinding.RootBinding {
  public PreviewNextExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
