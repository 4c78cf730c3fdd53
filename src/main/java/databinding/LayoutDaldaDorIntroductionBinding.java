/*
 * Binds a click handler to the action button and shows or hides contentLayout from a Boolean
 * checked state. Each setter records which variable changed as a bit in mDirtyFlags: 1 for the
 * click handler, 2 for the checked state, and 4 for a full refresh from g0. b0 then updates only
 * the views whose bits are set.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.BindingExtensions;

import com.calnotro.ir.R;

public final class LayoutDaldaDorIntroductionBinding extends ActionButtonBindingBase {
    public long mDirtyFlags;
    public final LinearLayout contentLayout;

    public LayoutDaldaDorIntroductionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter that runs during b0 sets a fresh
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickHandler;
        Boolean bool = this.checkedState;
        // Both masks include bit 4, so a full refresh updates both views. For example, flags 2
        // after setCheckedState give clickDirty 0 and checkedDirty 2, so only visibility is
        // reapplied.
        long clickDirty = dirtyFlags & 5;
        long checkedDirty = dirtyFlags & 6;
        boolean visible = checkedDirty != 0 ? safeUnbox(bool) : false;
        if (clickDirty != 0) {
            BindingExtensions.bindClickListener(actionButton, onClickListener);
        }
        if (checkedDirty != 0) {
            BindingExtensions.setVisible(this.contentLayout, visible);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 29 sets the click handler and id 24 sets the checked state; any other id returns
        // false to report that the variable is not handled.
        if (29 == variableId) {
            this.clickHandler = (View.OnClickListener) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(29);
            requestRebind();
            return true;
        } else if (24 != variableId) {
            return false;
        } else {
            setCheckedState((Boolean) value);
            return true;
        }
    }

    public final void setCheckedState(Boolean bool) {
        this.checkedState = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * bindings holds the root FrameLayout at 0, contentLayout at 1 and the action button at 2;
     * mDirtyFlags starts at -1, and g0 then sets it to 4.
     */
    private LayoutDaldaDorIntroductionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[2]);
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
