/*
 * Holds the reminder-permission sheet's two buttons. Also creates the concrete binding from the
 * bottom_sheet_reminder_permission layout, using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;

public abstract class ReminderPermissionBottomSheetBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final MaterialButton permissionButton;

    public final MaterialButton returnButton;

    public ReminderPermissionBottomSheetBindingBase(Object _bindingComponent, View _root, MaterialButton permissionButton, MaterialButton returnButton) {
        // Zero observable slots are reserved, because nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
        this.permissionButton = permissionButton;
        this.returnButton = returnButton;
    }

    public static ReminderPermissionBottomSheetBindingBase inflate(final android.view.LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached, so the caller adds the root
        // view.
        return new ReminderPermissionBottomSheetBinding(DataBindingUtil.getDefaultComponent(),
            inflater.inflate(R.layout.bottom_sheet_reminder_permission, null, false));
    }

}
