package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import bindingcore.LayoutBinding;

public abstract class ReminderPermissionBottomSheetBindingBase extends LayoutBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final MaterialButton permissionButton;

    public final MaterialButton returnButton;

    public ReminderPermissionBottomSheetBindingBase(Object _bindingComponent, View _root, MaterialButton permissionButton, MaterialButton returnButton) {
        super(_bindingComponent, _root, 0);
        this.permissionButton = permissionButton;
        this.returnButton = returnButton;
    }

}
