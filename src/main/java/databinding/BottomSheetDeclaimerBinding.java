/*
 * Binding for a layout with no variables: it tracks a single dirty bit, and executing the bindings
 * only clears that bit.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnotro.ir.R;

public final class BottomSheetDeclaimerBinding extends ViewBindingBase {
    public long mDirtyFlags;

    public BottomSheetDeclaimerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    /** The sheet's view, inflated with its binding. */
    public static BottomSheetDeclaimerBinding inflate(LayoutInflater inflater) {
        return new BottomSheetDeclaimerBinding(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.bottom_sheet_declaimer, null, false));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and stores nothing, since this layout binds no variables.
        return true;
    }

    private BottomSheetDeclaimerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Starts with every bit set; invalidateAll below then narrows the value to 1, so hasPendingBindings reports pending
        // work until executeBindings runs.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view; slot 0 of bindings is the root NestedScrollView.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
