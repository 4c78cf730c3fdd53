package app.model

data class WeightStats(
    val weightChanges: Int,
    val maxWeight: Int,
    val minWeight: Int
) {
    // the weight chart summary's names
    val change get() = weightChanges
    val max get() = maxWeight
    val min get() = minWeight
}
