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
import s3.d0_2

fun ConstraintLayout.applyBottomInsetPadding() {
    val insetBottom: Int? =
        d0_2.h(this)?.a?.g(2)?.d
    this.setPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom + (insetBottom ?: 0)
    )
}

fun ShapeableImageView.loadImage(imageUrl: String?, placeholder: Int?) {
    val request: RequestBuilder<Drawable> = Glide.d(this.getContext()).f(imageUrl)
    if (placeholder != null) {
        request.s(placeholder.toInt())
    }

    request.Q(ImageLoadListener())
        .N(this)
}

fun ImageView.loadPlainImage(imageUrl: String?) {
    layout(0, 0, 0, 0)
    Glide.d(this.getContext()).f(imageUrl)
        .Q(PlaceholderImageListener())
        .N(this)
}

fun TextView.enableMarquee() {
    this@enableMarquee.isSelected = true
}

fun View.bindClickListener(listener: View.OnClickListener) {
    this@bindClickListener.setOnClickListener(WrappedClickListener(listener))
}

fun AppBarLayout.applyTopInsetMargin() {
    val insetTop: Int =
        d0_2.h(this@applyTopInsetMargin)?.a?.g(1)?.b ?: return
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

fun View.setVisible(visible: Boolean) {
    this@setVisible.visibility = if (visible) View.VISIBLE else View.GONE
}
