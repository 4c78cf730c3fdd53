/*
 * Abstract binding base for list items. It holds an icon view and two text views, plus two loosely
 * typed slots for a click handler and a second object. The second constructor also fills
 * motionLayout. Subclasses may store any object there; EpoxyItemLevelDayBinding keeps its
 * LevelDayView in it.
 */
package app.levels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    public Object clickHandler;

    public final View iconView;

    public final TextView primaryText;

    public final TextView secondaryText;

    public Object motionLayout;

    public ItemBindingBase(Object _bindingComponent, View _root, View iconView, TextView primaryText, TextView secondaryText) {
        // This form leaves motionLayout null until a subclass assigns it.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public ItemBindingBase(Object _bindingComponent, View _root, ImageView iconView, MotionLayout motionLayout, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.motionLayout = motionLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
