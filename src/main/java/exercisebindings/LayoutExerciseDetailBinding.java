package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code layout_exercise_detail} that the exercise module's mapper builds (its root; nothing looks up or binds its views). */
public class LayoutExerciseDetailBinding extends profilebinding.RootBinding {
  public LayoutExerciseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
