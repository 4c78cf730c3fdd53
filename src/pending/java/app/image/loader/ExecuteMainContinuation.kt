/*
 * Holds the suspended state of RealImageLoader.executeMain between resumptions. The fields keep
 * its locals across suspension points, and label records where to continue. invokeSuspend stores
 * the resumed result and re-enters executeMain with this object, so the loader picks up its saved
 * state from here.
 */
package app.image.loader

import android.graphics.Bitmap
import coil.RealImageLoader
import app.image.loader.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import q8.h_2
import q8.n_2

class ExecuteMainContinuation(
    private val loader: RealImageLoader,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Result<Any?>? = null
    var label: Int = 0
    var imageLoader: RealImageLoader? = null
    var request: n_2? = null
    var requestParams: h_2? = null
    var eventListener: c_2? = null
    var bitmap: Bitmap? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        return loader.executeMain(null, 0, this)
    }
}
