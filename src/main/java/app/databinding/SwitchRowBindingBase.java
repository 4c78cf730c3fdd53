/*
 * Base for a switch row binding. The icon, label, root layout and MaterialSwitch references are
 * fixed at construction. Mutable variable fields hold the title, icon resource, enabled and
 * checked flags and a ProfileCallback item. Assigning those fields here neither records a change
 * nor requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.databinding.ViewDataBinding;
import profile.ui.ProfileCallback;

public abstract class SwitchRowBindingBase extends ViewDataBinding {

    public Boolean enabled;

    public final ImageView iconView;

    public Integer iconRes;

    public final TextView labelView;

    public final ConstraintLayout rootLayout;

    public final MaterialSwitch switchView;

    public ProfileCallback item;

    public String title;

    public Boolean checked;

    public SwitchRowBindingBase(Object _bindingComponent, View _root, ImageView iconView, ConstraintLayout rootLayout, MaterialSwitch switchView, TextView labelView) {
        // No observable slots are reserved for this row.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.switchView = switchView;
        this.labelView = labelView;
    }

}
