/*
 * A coroutine context element registered under the CoroutineExceptionHandler key. handleException
 * receives uncaught coroutine failures and reads only the loader's class; the exception is neither
 * logged nor rethrown here.
 */
package app.image.loader

import coil.RealImageLoader
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ImageLoadExceptionHandler(
    private val loader: RealImageLoader,
) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loader.javaClass
    }
}
