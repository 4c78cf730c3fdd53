package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnotro.ir.R;

import app.databinding2.ItemBindingBase;
import bindingadapters.TextBindingAdapter;
import bindingcore.BindingComponent;
import bindingcore.LayoutBinding;

public final class TextValueBinding extends ItemBindingBase {

    @NonNull
    public final TextView valueView;

    public long dirtyFlags = -1L;

    public TextValueBinding(@NonNull BindingComponent _bindingComponent, @NonNull View _root) {
        Object[] bindings = LayoutBinding.mapBindings(_bindingComponent, _root, 2, null, null);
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
            dirtyFlags = 0L;
        }
        textVal = (String) data;
        if ((dirtyFlagsCopy & 3L) != 0) {
            TextBindingAdapter.setText(valueView, textVal);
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
    public boolean onFieldChange(int index, int fieldId, Object referenceObj) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object objectVal) {
        boolean valObjectCasted = false;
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
