/*
 * Binding of one of the older user-data wizard's layouts (epoxy_item_user_data, epoxy_item_wizard_answer,
 * fragment_base_wizard) as its data binder mapper creates it: the layout's tagged root, no variables
 * bound yet (the wizard's step fragments, which would set them, are not in the build), one dirty bit
 * that executing the bindings clears.
 */
package wizardbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnotro.ir.R;

public abstract class WizardLayoutBinding extends ViewDataBinding {
    public long mDirtyFlags;

    protected WizardLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
