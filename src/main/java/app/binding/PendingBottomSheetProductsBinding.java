/*
 * Creates the data binding for the pending-allocations sheet by hand. The static block maps the
 * close icon's id to binding slot 1 and the list's id to slot 2. mapBindings fills a three-slot
 * array, with the root view in slot 0. The constructor then takes the two views from that array,
 * tags the root with this binding and marks everything dirty. The layout has no variables, so
 * executeBindings only clears the dirty flag, and setVariable and onFieldChange accept nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calnotro.ir.R;

/**
 * Data binding of the pending-allocations sheet (bottom_sheet_pending_allocation_products), as the pending
 * module's mapper builds it: the close icon and the list; the layout binds no variables.
 */
public final class PendingBottomSheetProductsBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the array that mapBindings fills, so that id's view can be
     * found in that slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close_pendingPurchaseBottomSheetDialog, 1);
        sViewsWithIds.put(R.id.erv_pendingPurchaseBottomSheetDialog, 2);
    }

    public final AppCompatImageView ivClosePendingPurchaseBottomSheetDialog;
    public final EpoxyRecyclerView ervPendingPurchaseBottomSheetDialog;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public PendingBottomSheetProductsBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root in slot 0 plus the two views whose ids are in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PendingBottomSheetProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivClosePendingPurchaseBottomSheetDialog = (AppCompatImageView) bindings[1];
        ervPendingPurchaseBottomSheetDialog = (EpoxyRecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // The tag under R.id.dataBinding is how data binding finds this object again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets the one dirty bit and asks for a rebind, so executeBindings runs once on the next
        // frame.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables or expressions to bind, so running the bindings only means marking them
            // clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables in the layout, every id is reported as not handled.
        return false;
    }
}
