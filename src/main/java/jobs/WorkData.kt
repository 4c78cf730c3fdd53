package jobs

import app.work.create
import app.work.getConstraints
import kotlin.reflect.KClass

/** The constraints of the app's background work. */
object NetworkConstraints {
    fun create() = getConstraints()
}

/** The input data that routes a delegating worker to [worker]. */
object ClassMapping {
    fun of(worker: KClass<*>) = create(worker)
}
