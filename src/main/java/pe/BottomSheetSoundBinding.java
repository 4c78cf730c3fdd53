package pe;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calnotro.ir.R;
import com.calnotro.ir.exercise.presentations.ExerciseViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import profilebinding.RootBinding;

/** The binding of {@code bottom_sheet_sound} (the older player's sound sheet): the music switch and the tracks' list. */
public abstract class BottomSheetSoundBinding extends RootBinding {
  @NonNull
  public final SwitchMaterial soundToggle;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @Nullable
  protected ExerciseViewModel mViewModel;

  protected BottomSheetSoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.soundToggle = root.findViewById(R.id.sound_toggle);
    this.recyclerView = root.findViewById(R.id.recycler_view);
  }

  public void setViewModel(@Nullable ExerciseViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public ExerciseViewModel getViewModel() {
    return mViewModel;
  }

  /** Binds the screen's inflated view (as the exercise module's mapper builds it). */
  @NonNull
  public static BottomSheetSoundBinding bind(@NonNull View view) {
    return new exercisebindings.BottomSheetSoundBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
