package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code bottom_sheet_exercise_preview} that the exercise module's mapper builds (its root; nothing looks up or binds its views). */
public class BottomSheetExercisePreviewBinding extends profilebinding.RootBinding {
  public BottomSheetExercisePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
