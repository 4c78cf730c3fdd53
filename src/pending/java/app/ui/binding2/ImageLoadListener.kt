package app.ui.binding2

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import ja.g_2

internal class ImageLoadListener() : g_2<Drawable> {
    private val view: View? = null

    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        first: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>,
        data: r9.a_2,
        first: Boolean
    ): Boolean {
        view?.visibility = View.GONE
        return false
    }
}
