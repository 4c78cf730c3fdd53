/*
 * Listens to Glide drawable loads without consuming either outcome. Glide's usual handling of
 * failed loads and of ready images on the target still runs.
 */
package app.ui.binding2

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener

internal class ImageLoadListener() : RequestListener<Drawable> {
    private val view: View? = null

    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        first: Boolean
    ): Boolean {
        // Returning false marks the failure as not handled, so the target can still show any error
        // drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        data: DataSource,
        first: Boolean
    ): Boolean {
        view?.visibility = View.GONE
        // Returning false lets Glide set the drawable on the target itself.
        return false
    }
}
