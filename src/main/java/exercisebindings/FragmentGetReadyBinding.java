package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code fragment_get_ready} that the exercise module's mapper builds. */
public class FragmentGetReadyBinding extends com.calnotro.ir.exercise.databinding.FragmentGetReadyBinding {
  public FragmentGetReadyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
