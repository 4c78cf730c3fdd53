/*
 * Click handler that shows the given balloon window above its anchor with zero offsets.
 */
package app.muscle

import com.skydoves.balloon.compose.BalloonWindow

internal class HelpIconClickAction(val balloonWindow: BalloonWindow) : Function0<Unit> {
    override fun invoke() {
        balloonWindow.showAlignTop(0, 0)
    }
}
