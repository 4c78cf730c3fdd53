package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code fragment_rest} that the exercise module's mapper builds. */
public class FragmentRestBinding extends com.calnotro.ir.exercise.databinding.FragmentRestBinding {
  public FragmentRestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
