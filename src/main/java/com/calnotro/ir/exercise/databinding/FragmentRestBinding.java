package com.calnotro.ir.exercise.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.calnotro.ir.R;
import com.calnotro.ir.exercise.presentations.ExerciseViewModel;
import com.google.android.material.button.MaterialButton;

/** The binding of {@code fragment_rest} (the older rest screen): the next exercise's video, skip and extra time. */
public abstract class FragmentRestBinding extends ExerciseTimerBinding {
  @NonNull
  public final ExoPlayerBinding playerLayout;

  @NonNull
  public final MaterialButton btnForwardFragmentRest;

  @NonNull
  public final MaterialButton btnAddExtraFragmentRest;

  protected FragmentRestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.playerLayout = ExoPlayerBinding.bind(root.findViewById(R.id.player_layout));
    this.btnForwardFragmentRest = root.findViewById(R.id.btn_forward_fragmentRest);
    this.btnAddExtraFragmentRest = root.findViewById(R.id.btn_addExtra_fragmentRest);
  }

  /** The exercise's video shows the ViewModel's player. */
  @Override
  public void setViewModel(@Nullable ExerciseViewModel viewModel) {
    super.setViewModel(viewModel);
    playerLayout.playerView.setPlayer(viewModel != null ? viewModel.getExerciseController().getPlayer() : null);
  }

  /** Binds the screen's inflated view (as the exercise module's mapper builds it). */
  @NonNull
  public static FragmentRestBinding bind(@NonNull View view) {
    return new exercisebindings.FragmentRestBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
