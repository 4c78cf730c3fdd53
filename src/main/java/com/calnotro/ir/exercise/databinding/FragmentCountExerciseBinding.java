/*
 * Binds the older counted-exercise screen. The constructor finds the toolbar, video view, count
 * texts, backward and forward layouts and finish button by id from the root. setViewModel stores
 * the ViewModel before pointing the video view at its exercise controller's player. bind is the
 * entry point: it builds the concrete subclass from the exercisebindings package with data
 * binding's default component.
 */
package com.calnotro.ir.exercise.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.calnotro.ir.R;
import com.calnotro.ir.exercise.presentations.ExerciseViewModel;
import com.calnotro.ir.exercise.utils.exo.view.ExoPlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** The binding of {@code fragment_count_exercise} (the older counted exercise): its video, count and moves. */
public abstract class FragmentCountExerciseBinding extends ExerciseScreenBinding {
  @NonNull
  public final MaterialToolbar mtFragmentCountExercise;

  @NonNull
  public final ExoPlayerView exoPlayerFragmentCountExercise;

  @NonNull
  public final TextView tvCountFragmentCountExercise;

  @NonNull
  public final TextView tvBothSideTitleFragmentCountExercise;

  @NonNull
  public final TextView tvBothSideCountFragmentCountExercise;

  @NonNull
  public final LinearLayout llBackwardFragmentCountExercise;

  @NonNull
  public final LinearLayout llForwardFragmentCountExercise;

  @NonNull
  public final MaterialButton btnFinishFragmentCountExercise;

  protected FragmentCountExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Each field is found once, here, by its id in the given root; findViewById returns null for
    // an id the layout lacks.
    this.mtFragmentCountExercise = root.findViewById(R.id.mt_fragmentCountExercise);
    this.exoPlayerFragmentCountExercise = root.findViewById(R.id.exoPlayer_fragmentCountExercise);
    this.tvCountFragmentCountExercise = root.findViewById(R.id.tv_count_fragmentCountExercise);
    this.tvBothSideTitleFragmentCountExercise = root.findViewById(R.id.tv_bothSideTitle_fragmentCountExercise);
    this.tvBothSideCountFragmentCountExercise = root.findViewById(R.id.tv_bothSideCount_fragmentCountExercise);
    this.llBackwardFragmentCountExercise = root.findViewById(R.id.ll_backward_fragmentCountExercise);
    this.llForwardFragmentCountExercise = root.findViewById(R.id.ll_forward_fragmentCountExercise);
    this.btnFinishFragmentCountExercise = root.findViewById(R.id.btn_finish_fragmentCountExercise);
  }

  /** The exercise's video shows the ViewModel's player. */
  @Override
  public void setViewModel(@Nullable ExerciseViewModel viewModel) {
    // Stores the field first, so getViewModel already returns the new ViewModel when the player is
    // swapped.
    super.setViewModel(viewModel);
    // The player is read from the ViewModel's exercise controller on each call; a null ViewModel
    // passes null to the video view in place of a player.
    exoPlayerFragmentCountExercise.setPlayer(viewModel != null ? viewModel.getExerciseController().getPlayer() : null);
  }

  /** Binds the screen's inflated view (as the exercise module's mapper builds it). */
  @NonNull
  public static FragmentCountExerciseBinding bind(@NonNull View view) {
    // Creates the concrete exercisebindings subclass directly, so the view must be an inflated
    // fragment_count_exercise for the constructor's id lookups to find their views.
    return new exercisebindings.FragmentCountExerciseBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
