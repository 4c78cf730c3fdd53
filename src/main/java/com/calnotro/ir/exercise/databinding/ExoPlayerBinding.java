package com.calnotro.ir.exercise.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import com.calnotro.ir.R;

/** The binding of {@code exo_player} where a screen of the older player includes it: the exercise's video. */
public final class ExoPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlayerView playerView;

  private ExoPlayerBinding(@NonNull View rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerBinding bind(@NonNull View rootView) {
    return new ExoPlayerBinding(rootView, rootView.findViewById(R.id.player_view));
  }
}
