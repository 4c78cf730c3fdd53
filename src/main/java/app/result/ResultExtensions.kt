package app.result

import core.result.Resource2

/** The data of a successful result, else [fallback] (the workouts list's compiled flow reads its results so). */
fun <T> Resource2<T>.successOr(fallback: T): T = (this as? Resource2.ResourceSuccess)?.data ?: fallback
