/*
 * Binds the older get-ready screen: the constructor finds its toolbar, description video view and
 * skip button, and the timer setter comes from the timer base class. setViewModel stores the
 * ViewModel before giving the video view its player.
 */
package com.calnotro.ir.exercise.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.calnotro.ir.R;
import com.calnotro.ir.exercise.presentations.ExerciseViewModel;
import com.calnotro.ir.exercise.utils.exo.view.ExoPlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/** The binding of {@code fragment_get_ready} (the older get-ready screen): the exercise's video and skip. */
public abstract class FragmentGetReadyBinding extends ExerciseTimerBinding {
  @NonNull
  public final MaterialToolbar mtFragmentGetReady;

  @NonNull
  public final ExoPlayerView descriptionPlayerView;

  @NonNull
  public final MaterialButton btnSkipFragmentGetReady;

  protected FragmentGetReadyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    // Found once by id against the given root; a missing id leaves the field null.
    this.mtFragmentGetReady = root.findViewById(R.id.mt_fragmentGetReady);
    this.descriptionPlayerView = root.findViewById(R.id.description_player_view);
    this.btnSkipFragmentGetReady = root.findViewById(R.id.btn_skip_fragmentGetReady);
  }

  /** The exercise's video shows the ViewModel's player. */
  @Override
  public void setViewModel(@Nullable ExerciseViewModel viewModel) {
    super.setViewModel(viewModel);
    // The player is read from the ViewModel's exercise controller on each call; a null ViewModel
    // passes null to the video view instead.
    descriptionPlayerView.setPlayer(viewModel != null ? viewModel.getExerciseController().getPlayer() : null);
  }

  /** Binds the screen's inflated view (as the exercise module's mapper builds it). */
  @NonNull
  public static FragmentGetReadyBinding bind(@NonNull View view) {
    // Creates the concrete exercisebindings subclass directly, so the view must come from
    // fragment_get_ready for the lookups above to find their views.
    return new exercisebindings.FragmentGetReadyBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
