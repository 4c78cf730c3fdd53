package app.model

data class WeightStats(
    val weightChanges: Int,
    val maxWeight: Int,
    val minWeight: Int
)
