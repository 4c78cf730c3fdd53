package pe;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calnotro.ir.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** The binding of {@code bottom_sheet_sound} (the older player's sound sheet): the music switch and the tracks' list. */
public abstract class BottomSheetSoundBinding extends com.calnotro.ir.exercise.databinding.ExerciseScreenBinding {
  @NonNull
  public final SwitchMaterial soundToggle;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  protected BottomSheetSoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.soundToggle = root.findViewById(R.id.sound_toggle);
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }


  /** Binds the screen's inflated view (as the exercise module's mapper builds it). */
  @NonNull
  public static BottomSheetSoundBinding bind(@NonNull View view) {
    return new exercisebindings.BottomSheetSoundBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
