/*
 * Adds Android view helpers that apply system bar insets as padding or margin, load images through
 * Glide with a listener, start a marquee, wrap click listeners and toggle visibility. The inset
 * helpers read root window insets, which are available only once the view is attached. The JvmName
 * annotation exposes these helpers to Java as static methods of BindingExtensions.
 */
@file:JvmName("BindingExtensions")

package app.ui.binding2

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.WrappedClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Adds the navigation bar inset to the current bottom padding; for example, padding 16 with inset
 * 48 becomes 64, and with no insets the padding is unchanged.
 */
fun ConstraintLayout.applyBottomInsetPadding() {
    val insetBottom: Int? =
        ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
    this.setPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom + (insetBottom ?: 0)
    )
}

fun ShapeableImageView.loadImage(imageUrl: String?, placeholder: Int?) {
    val request: RequestBuilder<Drawable> = Glide.with(this.getContext()).load(imageUrl)
    if (placeholder != null) {
        request.placeholder(placeholder.toInt())
    }

    request.listener(ImageLoadListener())
        .into(this)
}

fun ImageView.loadPlainImage(imageUrl: String?) {
    layout(0, 0, 0, 0)
    Glide.with(this.getContext()).load(imageUrl)
        .listener(PlaceholderImageListener())
        .into(this)
}

/**
 * Selecting the TextView is what lets a marquee ellipsize start scrolling.
 */
fun TextView.enableMarquee() {
    this@enableMarquee.isSelected = true
}

fun View.bindClickListener(listener: View.OnClickListener) {
    this@bindClickListener.setOnClickListener(WrappedClickListener(listener))
}

fun AppBarLayout.applyTopInsetMargin() {
    // Returns without changes when insets are unavailable; otherwise it adds the status bar height
    // to the existing top margin, so the layout params must be MarginLayoutParams.
    val insetTop: Int =
        ViewCompat.getRootWindowInsets(this@applyTopInsetMargin)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: return
    val params: ViewGroup.MarginLayoutParams =
        this@applyTopInsetMargin.getLayoutParams() as ViewGroup.MarginLayoutParams
    params.setMargins(
        params.leftMargin,
        params.topMargin + insetTop,
        params.rightMargin,
        params.bottomMargin
    )
    this@applyTopInsetMargin.setLayoutParams(params)
}

/**
 * False maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
 */
fun View.setVisible(visible: Boolean) {
    this@setVisible.visibility = if (visible) View.VISIBLE else View.GONE
}
