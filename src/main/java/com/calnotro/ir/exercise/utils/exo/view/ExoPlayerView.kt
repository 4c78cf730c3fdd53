/*
 * Hosts a media3 PlayerView inside a card layout, together with play, retry, loading and error
 * views. The constructor inflates that layout and looks up each required child by ID, stopping at
 * the first one that is absent. It then wraps the found views in a binding and adds the card as
 * this FrameLayout's child. Callers reach the retry and play views through read-only properties,
 * and assigning player forwards it to the inner PlayerView.
 */
package com.calnotro.ir.exercise.utils.exo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import androidx.media3.ui.PlayerView
import androidx.media3.common.Player as w_2
import com.calnotro.ir.R
import pe.ExoPlayerViewBinding

class ExoPlayerView(
    context : Context,
    attributeSet : AttributeSet?
) : FrameLayout(context, attributeSet, 0){

    private val binding: ExoPlayerViewBinding

    init {
        // Inflated without a parent, so nothing is attached until addView runs after every lookup
        // has succeeded.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_exo_player,null,false)
        // Every view of the layout must be present, the first missing one is reported
        val playerRetryErrorIcon = view.findViewById<Group>(R.id.gp_error_view)
            ?: throw missingView(view, R.id.gp_error_view)
        val playerPlayVideoButton = view.findViewById<ImageView>(R.id.iv_play)
            ?: throw missingView(view, R.id.iv_play)
        val playerPlayVideoButtonBackground = view.findViewById<ImageView>(R.id.iv_playFade)
            ?: throw missingView(view, R.id.iv_playFade)
        val playerRetryVideoButton = view.findViewById<ImageView>(R.id.iv_retry_layoutExoPlayer)
            ?: throw missingView(view, R.id.iv_retry_layoutExoPlayer)
        val playerLoadingIcon = view.findViewById<LottieAnimationView>(R.id.lav_loadingIcon)
            ?: throw missingView(view, R.id.lav_loadingIcon)
        val playerView = view.findViewById<PlayerView>(R.id.pv_layoutExoPlayer)
            ?: throw missingView(view, R.id.pv_layoutExoPlayer)
        val playerErrorText = view.findViewById<TextView>(R.id.tv_errorVideoLoading_layoutExoPlayer)
            ?: throw missingView(view, R.id.tv_errorVideoLoading_layoutExoPlayer)
        val playerErrorRetryButton = view.findViewById<View>(R.id.v_errorVideo_layoutExoPlayer)
            ?: throw missingView(view, R.id.v_errorVideo_layoutExoPlayer)
        // The layout's root must be a CardView, or this cast throws ClassCastException.
        binding = ExoPlayerViewBinding(
            view as CardView, playerRetryErrorIcon, playerPlayVideoButton, playerPlayVideoButtonBackground, playerRetryVideoButton, playerLoadingIcon, playerView
        )
        addView(view)
    }

    /**
     * getResourceName gives the full "package:type/entry" form of the ID, so the message names the
     * exact missing view.
     */
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val vRetry: View get() = binding.ivRetryLayoutExoPlayer
    val ivPlay: View get() = binding.ivPlay

    /**
     * The setter hands the value to the inner PlayerView before storing it, and null detaches the
     * player from the view.
     */
    var player : w_2? = null
        set(value) {
            binding.pvLayoutExoPlayer.player = value
            field = value
        }
}
