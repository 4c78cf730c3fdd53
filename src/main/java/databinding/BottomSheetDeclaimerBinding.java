/*
 * Binding for a layout with no variables: it tracks a single dirty bit, and executing the bindings
 * only clears that bit.
 */
package databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import b4.d_2;
import b4.g_2;

import com.calnotro.ir.R;

public final class BottomSheetDeclaimerBinding extends ViewBindingBase {
    public long mDirtyFlags;

    public BottomSheetDeclaimerBinding(d_2 bindingComponent, View view) {
        this(bindingComponent, view, g_2.i0(bindingComponent, view, 1, null, null));
    }

    @Override
    public final void b0() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e0() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void g0() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        l0();
    }

    @Override
    public final boolean j0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p0(int variableId, Object value) {
        // Accepts every variable id and stores nothing, since this layout binds no variables.
        return true;
    }

    private BottomSheetDeclaimerBinding(d_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Starts with every bit set; g0 below then narrows the value to 1, so e0 reports pending
        // work until b0 runs.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view; slot 0 of bindings is the root NestedScrollView.
        view.setTag(R.id.dataBinding, this);
        g0();
    }
}
