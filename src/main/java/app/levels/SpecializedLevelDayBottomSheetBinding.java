/*
 * Abstract binding base that keeps view references for a level-day bottom sheet, plus an error
 * variable that subclasses bind. Two constructors fill the references. Subclasses cast the loosely
 * typed fields back to their view classes when binding.
 */
package app.levels;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.Serializable;

import androidx.databinding.ViewDataBinding;

public abstract class SpecializedLevelDayBottomSheetBinding extends ViewDataBinding {
    public final View cancelButton;

    public final TextView tryAgainButton;

    public final View iconView;

    public final View closeIcon;

    /**
     * Set through the subclass's setVariable; the bound error decides which texts and icon are
     * shown.
     */
    public Serializable error;

    /**
     * This form leaves contentLayout, messageText and titleText null, so code that casts and uses
     * them needs the nine-argument constructor.
     */
    public SpecializedLevelDayBottomSheetBinding(Object _bindingComponent, View _root, ShapeableImageView cancelButton, TextView tryAgainButton, TextView iconView, TextView closeIcon) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.tryAgainButton = tryAgainButton;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
    }

    public SpecializedLevelDayBottomSheetBinding(Object _bindingComponent, View _root, MaterialButton cancelButton, MaterialButton tryAgainButton, AppCompatImageView iconView, AppCompatImageView closeIcon, LinearLayout contentLayout, AppCompatTextView messageText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.tryAgainButton = tryAgainButton;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    /**
     * Typed as Object, so readers cast back to the view type passed to the nine-argument
     * constructor.
     */
    public Object contentLayout;

    public Object messageText;

    public Object titleText;
}
