package app.congratulation

internal data class CongratulationToDoneBegin(
    val titleId: Int,
    val descriptionId: Int,
)
