/*
 * Result type for an operation. It is either a success carrying data, an error with its throwable
 * and a show-dialog flag, or a loading or canceled state.
 */
package core.result

sealed class Resource2<out T> {
    data class ResourceSuccess<out T>(val data: T) : Resource2<T>()
    data class Error(val error: Throwable, val showDialog: Boolean) : Resource2<Nothing>()
    object Loading : Resource2<Nothing>()
    object Canceled : Resource2<Nothing>()

    /**
     * The showDialog flag is left out of an Error's text.
     */
    override fun toString(): String {
        return when (this) {
            is ResourceSuccess<*> -> {
                "Success[data=$data]"
            }

            is Error -> {
                "Error[exception=$error]"
            }

            Loading -> {
                "Loading"
            }
            Canceled -> {
                "Canceled"
            }
        }
    }
}
