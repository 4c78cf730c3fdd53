package com.skydoves.balloon.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Popup
import com.skydoves.balloon.Balloon as BalloonView

/** Stand-in for Balloon's Compose window: shows the balloon content in a popup above the anchor. */
interface BalloonWindow {
    fun showAlignTop(xOff: Int = 0, yOff: Int = 0)
    fun dismiss()
}

@Composable
fun rememberBalloonBuilder(key: Any? = null, block: BalloonView.Builder.() -> Unit): BalloonView.Builder {
    val context = LocalContext.current
    return remember(key) { BalloonView.Builder(context).apply(block) }
}

@Composable
fun Balloon(
    modifier: Modifier = Modifier,
    builder: BalloonView.Builder,
    key: Any? = null,
    balloonContent: (@Composable () -> Unit)? = null,
    content: @Composable (BalloonWindow) -> Unit,
) {
    var shown by remember(key) { mutableStateOf(false) }
    val window = remember(key) {
        object : BalloonWindow {
            override fun showAlignTop(xOff: Int, yOff: Int) { shown = true }
            override fun dismiss() { shown = false }
        }
    }
    content(window)
    if (shown && balloonContent != null) {
        Popup(alignment = Alignment.TopCenter, onDismissRequest = { shown = false }) { balloonContent() }
    }
}
