package app.exercise.timer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Item content for a lazy list: shows the second value of each pair as a clickable label.
internal fun exerciseContentItems(
    items: List<Pair<Int, String>>,
    itemContent: (Int, String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val label = items[index]
    ClickableLabel(
        icon = label.second,
        onClick = { itemContent(label.first, label.second) }
    )
}
