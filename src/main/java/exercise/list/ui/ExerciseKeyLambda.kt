package exercise.list.ui

class ExerciseKeyLambda(private val items: List<Any?>) : (Int) -> Any?{
    override fun invoke(p1: Int): Any? {
        // The item is read, but no value is derived from it
        items[p1]
        return null
    }
}
