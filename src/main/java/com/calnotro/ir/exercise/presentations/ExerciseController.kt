package com.calnotro.ir.exercise.presentations

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.calnotro.ir.model.Exercise
import event.Event
import videoplayer.VideoPlayerController

/** The older count screen's exercise: the one on screen, and its video's play and pause. */
class ExerciseController(videoPlayer: VideoPlayerController, current: LiveData<Event<Exercise>>) {
    val exercise: LiveData<Exercise> = current.map { it.value }
    val playbackController = PlaybackController(videoPlayer)

    /** The video's player, that the screens' player views show. */
    val player = videoPlayer.player
}

class PlaybackController(private val videoPlayer: VideoPlayerController) {
    fun toggle() = with(videoPlayer.player) { if (isPlaying) pause() else play() }
}
