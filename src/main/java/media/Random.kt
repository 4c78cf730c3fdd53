package media

/** One of the screen's voice clips, picked at random. */
fun <T> pickRandom(items: List<T>): T = items.random()

/** The older done screen's name for [pickRandom]. */
object MediaUtils {
    fun <T> pickRandom(items: List<T>): T = media.pickRandom(items)
}
