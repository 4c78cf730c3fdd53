/*
 * Base for row bindings, with one constructor per layout shape: one takes a LinearLayout and a
 * single text view, the other three images and two text views. rightImage and statusText are typed
 * Object and stay null under the first constructor, so subclasses cast them before use.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractRowBinding extends androidx.databinding.ViewDataBinding {
    public final View leftImage;
    public final View centerImage;
    public final AppCompatTextView titleText;

    /**
     * Untyped, so subclasses cast item and clickListener to their own types on every read.
     */
    public Object item;

    public Object clickListener;

    public AbstractRowBinding(Object component, View root, LinearLayout leftImage, AppCompatTextView titleText, View centerImage) {
        super(component, root, 0);
        this.leftImage = leftImage;
        this.titleText = titleText;
        this.centerImage = centerImage;
    }

    /**
     * Assigned only by the second constructor.
     */
    public Object rightImage;
    public Object statusText;

    public AbstractRowBinding(Object component, View root, ImageView leftImage, ImageView centerImage, ImageView rightImage, AppCompatTextView titleText, AppCompatTextView statusText) {
        super(component, root, 0);
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.statusText = statusText;
    }
}
