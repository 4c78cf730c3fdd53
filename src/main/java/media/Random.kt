package media

/** One of the screen's voice clips, picked at random. */
fun <T> pickRandom(items: List<T>): T = items.random()
