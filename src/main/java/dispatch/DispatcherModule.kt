package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the use cases run on. */
object DispatcherModule {
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
