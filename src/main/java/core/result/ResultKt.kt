/*
 * Unwraps a Resource2 to its success data. Error, loading and canceled states give null or the
 * given default.
 */
package core.result

/**
 * Метод возвращает значение типа [T] или null
 */
fun <T : Any> Resource2<T>.getOrNull(): T? {
    return (this as? Resource2.ResourceSuccess<T>)?.data
}

/**
 * Метод возвращает значение типа [T] или [default]
 */
fun <T : Any> Resource2<T>.getOrDefault(default: T): T {
    return (this as? Resource2.ResourceSuccess<T>)?.data ?: default
}
