/*
 * A variable-free binding for the subscription purchase sheet. The constructor takes seven views
 * from the layout through mapBindings, passes the purchase button and close icon up, registers
 * itself on the root view and marks itself dirty. Rebinding only clears dirtyFlags, and
 * setVariable accepts any id without storing it, so the views keep whatever the layout and outside
 * callers give them.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;

public final class SubscriptionPurchaseBottomSheetBinding extends SubscriptionPurchaseBaseBinding
{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. After that, any nonzero value
     * means a rebind is still pending.
     */
    public long dirtyFlags = -1L;
    
    public SubscriptionPurchaseBottomSheetBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, SubscriptionPurchaseBottomSheetBinding.sViewsWithIds));
    }

    private SubscriptionPurchaseBottomSheetBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] os) {
        // Slots are: 0 root CoordinatorLayout, 1 grip, 2 close icon, 3 lock, 4 special-workout
        // text, 5 message, 6 purchase button. Slots 1 to 6 are keyed by the ids in the static
        // block.
        super(bindingComponent, view, (MaterialButton) os[6], (AppCompatImageView) os[2]);
        final AppCompatImageView gripIcon = (AppCompatImageView) os[1];
        final AppCompatImageView lockIcon = (AppCompatImageView) os[3];
        final TextView specialWorkoutText = (TextView) os[4];
        final TextView purchaseMessageText = (TextView) os[5];
        ((CoordinatorLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Every id is accepted, and the value is discarded.
        return true;
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_grip_subscriptionPurchaseBottomSheetDialog, 1);
        SubscriptionPurchaseBottomSheetBinding.sViewsWithIds.put(R.id.iv_close_subscriptionPurchaseBottomSheetDialog, 2);
        SubscriptionPurchaseBottomSheetBinding.sViewsWithIds.put(R.id.iv_lock_subscriptionPurchaseBottomSheetDialog, 3);
        SubscriptionPurchaseBottomSheetBinding.sViewsWithIds.put(R.id.tv_specialWorkout_subscriptionPurchaseBottomSheetDialog, 4);
        SubscriptionPurchaseBottomSheetBinding.sViewsWithIds.put(R.id.tv_subscription_purchase_msg_subscriptionPurchaseBottomSheetDialog, 5);
        SubscriptionPurchaseBottomSheetBinding.sViewsWithIds.put(R.id.btn_purchase_subscriptionPurchaseBottomSheetDialog, 6);
    }
}
