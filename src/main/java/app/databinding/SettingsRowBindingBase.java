/*
 * Base for a settings row binding. Four view references are fixed at construction. Mutable
 * variable fields hold the title, subtitle, icon resource, enabled and visible flags and a
 * ProfileCallback item. Nothing here tracks changes to those fields or triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import profile.ui.ProfileCallback;

public abstract class SettingsRowBindingBase extends ViewDataBinding {

    public final ImageView arrowView;

    public Boolean enabled;

    public final ImageView iconView;

    public Integer iconRes;

    public final TextView labelView;

    public final ConstraintLayout rootLayout;

    public String title;

    public ProfileCallback item;

    public String subtitle;

    public Boolean visible;

    public SettingsRowBindingBase(Object _bindingComponent, View _root, ImageView iconView, ImageView arrowView, ConstraintLayout rootLayout, TextView labelView) {
        // No observable slots are reserved for this row.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }

}
