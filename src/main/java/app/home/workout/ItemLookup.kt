package app.home.workout

import app.model.Workout

/**
 * Maps a row index to what [itemContent] returns for the level at that index.
 */
internal class ItemLookup(
    private val levels: List<Workout>,
    private val itemContent: (Workout) -> Any?
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = itemContent(levels[index])

}
