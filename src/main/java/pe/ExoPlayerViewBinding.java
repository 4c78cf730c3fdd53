/*
 * Holds direct references to the player card's views so that a screen can reach them without
 * lookups. The constructor only stores the views it is given, and getRoot hands back the card
 * itself.
 */
package pe;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** The view binding of layout_exo_player (the view-binding compiler's output written out): the older player's card. */
public final class ExoPlayerViewBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides every view it references at
   * once.
   */
  public final Group gpErrorView;

  public final ImageView ivPlay;

  public final ImageView ivPlayFade;

  public final ImageView ivRetryLayoutExoPlayer;

  public final LottieAnimationView lavLoadingIcon;

  public final PlayerView pvLayoutExoPlayer;

  public ExoPlayerViewBinding(CardView rootView, Group gpErrorView, ImageView ivPlay, ImageView ivPlayFade,
      ImageView ivRetryLayoutExoPlayer, LottieAnimationView lavLoadingIcon, PlayerView pvLayoutExoPlayer) {
    this.rootView = rootView;
    this.gpErrorView = gpErrorView;
    this.ivPlay = ivPlay;
    this.ivPlayFade = ivPlayFade;
    this.ivRetryLayoutExoPlayer = ivRetryLayoutExoPlayer;
    this.lavLoadingIcon = lavLoadingIcon;
    this.pvLayoutExoPlayer = pvLayoutExoPlayer;
  }

  /**
   * The return type is narrowed to CardView, so callers get the card without a cast.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
