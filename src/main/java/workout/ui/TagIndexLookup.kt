package workout.ui

private class TagIndexLookup(private val tags: List<Any>) : (Int) -> Int? {
        // Reads the item at the index but never reports a value for it.
        override fun invoke(p1: Int): Int? {
            tags[p1]
            return null
        }
    }
