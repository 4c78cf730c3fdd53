package app.home.workout

import app.model.Workout
import core.result.Resource2

/** The home's three workout rows (recently started, most popular, newest) from their use cases' results; a row not loaded is empty. */
class WorkoutsFlowCombiner :
    suspend (Resource2<List<Workout>>, Resource2<List<Workout>>, Resource2<List<Workout>>) -> Triple<List<Workout>, List<Workout>, List<Workout>> {

    override suspend fun invoke(
        newest: Resource2<List<Workout>>,
        mostPopular: Resource2<List<Workout>>,
        recentlyStarted: Resource2<List<Workout>>,
    ) = Triple(recentlyStarted.dataOrEmpty(), mostPopular.dataOrEmpty(), newest.dataOrEmpty())

    private fun Resource2<List<Workout>>.dataOrEmpty() = (this as? Resource2.ResourceSuccess)?.data.orEmpty()
}
