package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code epoxy_item_instruction} that the exercise module's mapper builds (its root; nothing looks up or binds its views). */
public class EpoxyItemInstructionBinding extends profilebinding.RootBinding {
  public EpoxyItemInstructionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
