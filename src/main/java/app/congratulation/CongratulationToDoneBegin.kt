/*
 * Pairs the title and description string resource ids for the done-to-begin screen.
 */
package app.congratulation

data class CongratulationToDoneBegin(
    val titleId: Int,
    val descriptionId: Int,
)
