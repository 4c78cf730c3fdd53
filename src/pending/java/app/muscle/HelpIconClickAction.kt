package app.muscle

import com.skydoves.balloon.compose.BalloonWindow

internal class HelpIconClickAction(val balloonWindow: BalloonWindow) : Function0<Unit> {
    override fun invoke() {
        balloonWindow.a(0, 0)
    }
}
