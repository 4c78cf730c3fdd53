/*
 * Binds the timed exercise layout. The constructor looks up the toolbar, the video view, the play
 * button and the two move rows by id. setViewModel also hands the ViewModel's player to the video
 * view, so the video follows whichever ViewModel is bound. bind is the entry point: it wraps a
 * view that is already inflated in the concrete subclass, using the default binding component.
 */
package pe;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.calnotro.ir.R;
import com.calnotro.ir.exercise.presentations.ExerciseViewModel;
import com.calnotro.ir.exercise.utils.exo.view.ExoPlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import re.ExoPlayerManager.ExoPlaybackListener;

/** The binding of {@code fragment_timer_exercise} (the older timed exercise): its video, play button and moves. */
public abstract class FragmentTimerExerciseBinding extends com.calnotro.ir.exercise.databinding.ExerciseTimerBinding {
  @NonNull
  public final MaterialToolbar mtFragmentTimer;

  @NonNull
  public final ExoPlayerView exoPlayerView;

  @NonNull
  public final MaterialButton btnPlayFragmentTimer;

  @NonNull
  public final LinearLayout llBackwardFragmentTimer;

  @NonNull
  public final LinearLayout llForwardFragmentTimer;

  @Nullable
  protected ExoPlaybackListener mPlaybackListener;

  /**
   * The lookups run once, here, so the fields hold whatever views the root contains at binding
   * time.
   */
  protected FragmentTimerExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.mtFragmentTimer = root.findViewById(R.id.mt_fragmentTimer);
    this.exoPlayerView = root.findViewById(R.id.exo_player_view);
    this.btnPlayFragmentTimer = root.findViewById(R.id.btn_play_fragmentTimer);
    this.llBackwardFragmentTimer = root.findViewById(R.id.ll_backward_fragmentTimer);
    this.llForwardFragmentTimer = root.findViewById(R.id.ll_forward_fragmentTimer);
  }

  /** The exercise's video shows the ViewModel's player. */
  @Override
  public void setViewModel(@Nullable ExerciseViewModel viewModel) {
    super.setViewModel(viewModel);
    // A null ViewModel sets a null player, which detaches any earlier player from the view instead
    // of leaving it attached.
    exoPlayerView.setPlayer(viewModel != null ? viewModel.getExerciseController().getPlayer() : null);
  }

  /**
   * The listener is only stored; the getter below returns the same reference, which may be null.
   */
  public void setPlaybackListener(@Nullable ExoPlaybackListener playbackListener) {
    this.mPlaybackListener = playbackListener;
  }

  @Nullable
  public ExoPlaybackListener getPlaybackListener() {
    return mPlaybackListener;
  }

  /** Binds the screen's inflated view (as the exercise module's mapper builds it). */
  @NonNull
  public static FragmentTimerExerciseBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns the component set through setDefaultComponent,
    // or null if none was set.
    return new exercisebindings.FragmentTimerExerciseBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
