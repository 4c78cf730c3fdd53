package workout

import com.calnotro.ir.model.Exercise

/** The older get-ready screen's part: its sounds, and the exercise readied at the countdown's end. */
interface GetReadyContract {
    interface Listener {
        fun onStartPlayers()
        fun onStopPlayers()
        fun onGetReadyFinished(exercise: Exercise)
        fun onReleasePlayers()
        fun onDetachPlayers()
    }
}
