/*
 * Holds the splash layout's views, which a subclass's constructor hands in, together with the
 * version name to show.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFragmentSplashBinding extends ViewDataBinding {

    public final ImageView appNameImage;
    public final MotionLayout motionLayout;
    public final TextView appDetailText;
    public final TextView versionText;
    /**
     * The version name is a public field set from outside, and this class reads it nowhere.
     */
    public String versionName;

    public AbstractFragmentSplashBinding(Object bindingComponent, View root, ImageView appNameImage,
            MotionLayout motionLayout, TextView appDetailText, TextView versionText) {
        // Zero means the binding observes no fields.
        super(bindingComponent, root, 0);
        this.appNameImage = appNameImage;
        this.motionLayout = motionLayout;
        this.appDetailText = appDetailText;
        this.versionText = versionText;
    }
}
