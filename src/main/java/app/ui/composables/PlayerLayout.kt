/*
 * Builds the full-screen exercise player by placing caller-supplied slots around the view from
 * player.PlayerContent. The outer column paints the theme background and clears the status bar. It
 * then shows the app bar slot, a 200dp player with an optional skip button over it, and the
 * timer-or-counter and button slots at the bottom above the navigation bar. The caller owns all
 * content and click handling.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.res.painterResource
import com.calnotro.ir.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import player.PlayerContent
import player.PlayerState

@Composable
fun PlayerContent(showNextOrPrev: Boolean, playerState: PlayerState, showHeader: Boolean = true, appBar: @Composable ColumnScope.() -> Unit, timerOrCounter: @Composable ColumnScope.() -> Unit, buttons: @Composable ColumnScope.() -> Unit, onSkipClick: () -> Unit = NoOpAction, onPlayClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background, RectangleShape).statusBarsPadding()) {
        appBar()
        Box(Modifier.padding(top = 69.dp).padding(horizontal = 16.dp).fillMaxWidth()) {
            // This call resolves to the imported player composable, not to this function, because
            // its parameters differ; autoplay follows showNextOrPrev.
            PlayerContent(playerState = playerState, modifier = Modifier.fillMaxWidth().height(200.dp), autoplay = showNextOrPrev, onPlay = onPlayClick)
            if (showHeader){
                // Box stacks its children, so this button sits over the player's bottom-left
                // corner; it is drawn only when showHeader is true.
                IconButton(onClick = onSkipClick, modifier = Modifier.align(Alignment.BottomStart).padding(start = 12.dp, bottom = 12.dp)) {
                    Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null)
                }
            }
        }
        Column(modifier = Modifier.padding(bottom = 40.dp).fillMaxWidth().navigationBarsPadding(), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {
            timerOrCounter()
            buttons()
        }
    }
}

/**
 * Shared default for onSkipClick, so a caller that omits it gets a click that does nothing.
 */
private object NoOpAction : (() -> Unit) {
    override fun invoke() {
    }
}
