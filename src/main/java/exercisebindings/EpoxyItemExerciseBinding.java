package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code epoxy_item_exercise} that the exercise module's mapper builds (its root; nothing looks up or binds its views). */
public class EpoxyItemExerciseBinding extends profilebinding.RootBinding {
  public EpoxyItemExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
