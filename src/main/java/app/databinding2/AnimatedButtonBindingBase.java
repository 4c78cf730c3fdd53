/*
 * Holds the button, animation and caption views taken from the layout, plus the nullable values
 * that AnimatedButtonBinding binds onto them. Passing 0 as the local field count means no
 * observable fields are tracked.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class AnimatedButtonBindingBase extends androidx.databinding.ViewDataBinding {
    public AnimatedButtonBindingBase(Object _bindingComponent, View _root, MaterialButton button, LottieAnimationView animationView, TextView captionView) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.animationView = animationView;
        this.captionView = captionView;
    }
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LottieAnimationView animationView;
    public final TextView captionView;

    /**
     * These public fields are written by the subclass setters and read once per pass in
     * executeBindings, where a null Boolean counts as false. Writing a field directly sets no
     * dirty bit.
     */
    public String text;
    public Boolean enabled;
    public Boolean contentVisible;
    public Drawable icon;
    public View.OnClickListener clickListener;
    public Boolean busy;
    public Boolean labelVisible;
}
