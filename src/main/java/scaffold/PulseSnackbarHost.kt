package scaffold

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Where a screen's snackbars show. */
@Composable
fun PulseSnackbarHost(state: SnackbarHostState = remember { SnackbarHostState() }) = SnackbarHost(state)
