/*
 * Draws a padded column whose two centred texts use the theme's primary text colour: the title in
 * bold, then the message 8dp below it.
 */
package emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** An empty list's message: a title and a hint under it, in the middle of the page. */
@Composable
fun EmptyListMessage(title: String, message: String) {
    // Filling all the space the parent gives is what lets the Center arrangement put the texts in
    // its middle rather than at the top; the 24dp padding keeps long text off the edges.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, fontWeight = FontWeight.Bold, color = LocalAppColors.current.primaryText, textAlign = TextAlign.Center)
        Text(text = message, modifier = Modifier.padding(top = 8.dp), color = LocalAppColors.current.primaryText, textAlign = TextAlign.Center)
    }
}
