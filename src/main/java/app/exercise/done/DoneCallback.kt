package app.exercise.done

import player.PlayerState
import r4.h_2
import r4.i_2

class DoneCallback(owner: i_2, val onDone: PlayerState) : h_2 {

    override fun a() {
        onDone.pause()
    }
}
