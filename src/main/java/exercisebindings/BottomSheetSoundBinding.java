package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code bottom_sheet_sound} that the exercise module's mapper builds. */
public class BottomSheetSoundBinding extends pe.BottomSheetSoundBinding {
  public BottomSheetSoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
