/*
 * Declares an animation view, an optional caption view and nullable state fields (icon, flags,
 * text, click listener) for an icon-style binding. The state has no setters here, so writing these
 * fields directly schedules no rebind.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedIconBindingBase extends androidx.databinding.ViewDataBinding {
    public AnimatedIconBindingBase(Object _bindingComponent, View _root, LottieAnimationView animationView, TextView captionView) {
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.captionView = captionView;
    }
    @NonNull
    public final LottieAnimationView animationView;
    public final TextView captionView;

    public Drawable icon;
    public Boolean enabledFlag;
    public Boolean visibleFlag;
    public Boolean selectedFlag;
    public String text;

    public View.OnClickListener clickListener;

    public Boolean loadingFlag;
}
