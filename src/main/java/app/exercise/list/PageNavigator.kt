/*
 * Draws back and next buttons with a position counter, or nothing at all when hidden.
 */
package app.exercise.list

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Under the exercise sheet: back and next between the level's exercises, with the position between them. */
@Composable
fun PageNavigator(
    modifier: Modifier,
    visible: Boolean,
    selectedIndex: Int,
    count: Int,
    hasNext: Boolean,
    hasPrevious: Boolean,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
) {
    // Returning early composes nothing, so a hidden navigator takes no space.
    if (!visible) return
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Each button's enabled state comes only from its flag, not from selectedIndex or count.
        TextButton(onClick = onPrevious, enabled = hasPrevious, content = ExerciseNavButtons.backButton)
        // The two equal weights split the free space, keeping the counter centred between the
        // buttons.
        Spacer(Modifier.weight(1f))
        // The index is zero-based, so index 0 of 5 reads "1/5".
        Text("${selectedIndex + 1}/$count", Modifier.padding(top = 12.dp))
        Spacer(Modifier.weight(1f))
        TextButton(onClick = onNext, enabled = hasNext, content = ExerciseNavButtons.nextButton)
    }
}
