package preparation

import com.calnotro.ir.daldador.preparation.AnimationSpec

/** The preparation screen: its animation, its title and message, and whether it offers to try again. */
data class PreparationUiState(
    val animation: AnimationSpec,
    val titleRes: Int,
    val messageRes: Int? = null,
    val isRetryable: Boolean = false,
)
