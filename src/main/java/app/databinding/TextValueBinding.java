/*
 * Shows one String variable in a single TextView. setVariable with id 38 stores the string in the
 * base's data field and marks bit 1, and invalidateAll marks bit 2. executeBindings writes the
 * text whenever either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnotro.ir.R;

import app.databinding2.ItemBindingBase;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class TextValueBinding extends ItemBindingBase {

    @NonNull
    public final TextView valueView;

    public long dirtyFlags = -1L;

    public TextValueBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Two slots are used: the root layout and the value view.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private TextValueBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // No observable slots are needed, since the string is a plain value and onFieldChange
        // never has anything to report.
        super(_bindingComponent, _root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        valueView = (TextView) bindings[1];
        valueView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        String textVal;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            // Clearing inside the lock keeps a setVariable that races this pass pending for the
            // next bind.
            dirtyFlags = 0L;
        }
        textVal = (String) data;
        // Example: the constructor's invalidateAll sets 2, and setVariable(38, "abc") adds 1. The
        // flags are then 3, which matches the mask, so the view shows abc.
        if ((dirtyFlagsCopy & 3L) != 0) {
            TextViewBindingAdapter.setText(valueView, textVal);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object referenceObj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object objectVal) {
        boolean valObjectCasted = false;
        // A value that is not a String fails the cast with ClassCastException. Other ids return
        // false and change nothing.
        if (38 == variableId) {
            this.data = (String) objectVal;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(38);
            requestRebind();
            valObjectCasted = true;
        }
        return valObjectCasted;
    }

}
