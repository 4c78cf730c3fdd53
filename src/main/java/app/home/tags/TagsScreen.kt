/*
 * Holds a local tag selection that both tag rows share. The selection is re-seeded from the
 * caller's ids whenever the sheet's visibility changes. It is handed back only when apply is
 * tapped.
 */
package app.home.tags

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Tag
import app.theme.LocalAppColors
import app.ui.tags.TagRow
import com.calnotro.ir.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The tags sheet's content: difficulty and equipment tags; "apply" hands the selection over and hides the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TagsScreen(
    difficultyTags: List<Tag>,
    equipmentTags: List<Tag>,
    selectedTagIds: List<Int>,
    onApply: (List<Int>) -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    isVisible: Boolean,
) {
    // remember keeps edits across recompositions, so toggles survive until the next reset or
    // apply.
    val selection = remember { mutableStateListOf<Int>() }
    // Keyed on isVisible, so every open or close throws away unapplied toggles and restarts from
    // selectedTagIds. A change to selectedTagIds alone does not reset it.
    LaunchedEffect(isVisible) { selection.clear(); selection.addAll(selectedTagIds) }
    // remove returns false when the id is absent, so one tap adds it and a second tap removes it.
    val toggle: (Int) -> Unit = { id -> if (!selection.remove(id)) selection.add(id) }
    Column(Modifier.padding(16.dp)) {
        // Both rows write to the same list, so difficulty and equipment ids end up mixed in one
        // selection.
        TagRow(false, true, difficultyTags, selection, toggle)
        Spacer(Modifier.height(12.dp))
        TagRow(false, true, equipmentTags, selection, toggle)
        // toList hands over a snapshot, so later toggles do not change the applied list. hide is a
        // suspend call, hence the launch in the caller's scope.
        TextButton(onClick = { onApply(selection.toList()); scope.launch { sheetState.hide() } }) {
            Text(stringResource(R.string.label_apply_filter), color = LocalAppColors.current.text)
        }
    }
}
