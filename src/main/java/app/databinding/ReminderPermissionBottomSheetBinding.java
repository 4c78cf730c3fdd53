/*
 * Binds a static reminder-permission sheet whose views have no expressions; they are only located
 * and cached. The two buttons are handed to the base for callers to use. A bind pass only clears
 * the dirty flag, and setVariable reports success for every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;

import androidx.databinding.DataBindingComponent;

public final class ReminderPermissionBottomSheetBinding extends ReminderPermissionBottomSheetBindingBase {

    /**
     * Slots 1 to 6 of the mapped array hold the listed views, and slot 0 is the root layout.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.iv_grip_subscriptionPurchaseBottomSheetDialog, 1);
        viewIdIndexes.put(R.id.iv_alarm_bottomSheetReminderPermission, 2);
        viewIdIndexes.put(R.id.tv_reminderPermissionActivation_bottomSheetReminderPermission, 3);
        viewIdIndexes.put(R.id.tv_subscription_purchase_msg_bottomSheetReminderPermission, 4);
        viewIdIndexes.put(R.id.btn_reminderPermission_bottomSheetReminderPermission, 5);
        viewIdIndexes.put(R.id.btn_return_bottomSheetReminderPermission, 6);
    }

    public long dirtyFlags = -1L;

    public ReminderPermissionBottomSheetBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Seven slots cover the root and the six indexed views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, null, viewIdIndexes));
    }

    private ReminderPermissionBottomSheetBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots 5 and 6 are the permission and return buttons kept by the base.
        super(_bindingComponent, _root, (MaterialButton) bindings[5], (MaterialButton) bindings[6]);
        AppCompatImageView viewAlarm = (AppCompatImageView) bindings[2];
        AppCompatImageView viewGrip = (AppCompatImageView) bindings[1];
        TextView viewActivation = (TextView) bindings[3];
        TextView viewMessage = (TextView) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing to write, a bind only clears the pending flag, so hasPendingBindings then
        // returns false.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it ensures the first bind still runs and clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object referenceObj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object objectVal) {
        boolean valObjectCasted = true;
        return valObjectCasted;
    }

}
