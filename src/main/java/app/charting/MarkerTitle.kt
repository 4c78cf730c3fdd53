package app.charting

/** The unit a chart's marker writes after the marked value (kilogram, calorie, minutes). */
class MarkerTitle(val title: String) {
    fun label(value: Float): String = "${value.toInt()} $title"
}
