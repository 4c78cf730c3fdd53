/*
 * A coroutine body with a CoroutineScope receiver that builds an i_2 from the request parameters,
 * loader.g, the size resolver and the event listener, then calls its b method. It returns that
 * call's result, or a suspension marker if the chain suspends. create copies the captured values
 * into a new instance bound to the given completion, and invoke starts that instance at once.
 */
package app.image.loader

import android.graphics.Bitmap
import coil.RealImageLoader
import app.image.loader.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import l8.i_2
import q8.h_2
import ui.size.g_2

class ImageFetchCoroutine(
    private val requestParams: h_2,
    private val loader: RealImageLoader,
    private val sizeResolver: g_2,
    private val eventListener: c_2,
    private val bitmap: Bitmap?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * The scope argument is ignored, and every call builds a fresh instance, so each run gets its
     * own label and resume state while sharing the same captured values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ImageFetchCoroutine(
            requestParams,
            loader,
            sizeResolver,
            eventListener,
            bitmap,
            completion as Continuation<Any?>
        ) as Continuation<Unit>

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as ImageFetchCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Only whether a bitmap was supplied is passed on, as a boolean; the bitmap itself is not
     * handed to the chain.
     */
    private var resumeLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // On resumption after a suspension, the chain's result is returned as is.
        if (resumeLabel == 1) return result.getOrThrow()
        // Rethrows a failure passed in at start, so the chain is never entered with an exception
        // pending.
        result.getOrThrow()
        resumeLabel = 1
        // Runs the interceptor chain starting at index 0
        return i_2(
            requestParams,
            loader.g,
            0,
            requestParams,
            sizeResolver,
            eventListener,
            bitmap != null
        ).b(requestParams, this)
    }
}
