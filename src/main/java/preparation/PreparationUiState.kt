package preparation

import com.calnotro.ir.daldador.preparation.AnimationSpec

/** The preparation screen: its animation (checking, preparing, failed), its titles, and whether it offers the purchase. */
data class PreparationUiState(
    val status: AnimationSpec,
    val titleRes: Int,
    val secondaryTitleRes: Int? = null,
    val canPurchaseSubscription: Boolean = false,
)
