package app.model

/** A workout of the begin program, in program order, with its lock and completion state. */
data class TaldeVex(
    val id: Int,
    val title: String,
    val order: Float,
    val imageUrl: String,
    val isActive: Boolean,
    val isFree: Boolean,
    val progress: Float,
)
