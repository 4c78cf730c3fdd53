package core.result

/** The data of a success, or [default] for any other result. */
fun <T> Resource2<T>.dataOrDefault(default: T): T = if (this is Resource2.ResourceSuccess) data else default
