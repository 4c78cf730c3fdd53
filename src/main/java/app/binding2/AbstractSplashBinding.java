/*
 * Holds the splash layout's motion layout and version label for a data binding with no observed
 * fields, as the zero passed to the superclass shows; storing a version name is left to
 * setVersionName in the concrete binding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashBinding extends ViewDataBinding {

    public final MotionLayout motionLayout;
    public final TextView versionText;
    public String versionName;

    public AbstractSplashBinding(Object obj, View view,
            MotionLayout motionLayout, TextView textView) {
        super(obj, view, 0);
        this.motionLayout = motionLayout;
        this.versionText = textView;
    }

    public abstract void setVersionName(String str);
}
