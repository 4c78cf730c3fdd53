/*
 * Shows an Integer count as text in a wheel item and makes the label visible only for multiples of
 * ten. setCount, called directly or through setVariable with id 42, stores into
 * CountBindingBase.count, sets bit 0x1 and requests a rebind. invalidateAll sets 0x2, and
 * executeBindings acts when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.BindingExtensions;
import com.calnotro.ir.R;

public final class WeightWheelBinding extends CountBindingBase {

    public long dirtyFlags = -1;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Puts v_weight_ItemWeightWheel at slot 2, which is not kept. Slot 0 is the root layout
        // and slot 1 the count text.
        viewIndexMap.put(R.id.v_weight_ItemWeightWheel, 2);
    }

    public WeightWheelBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private WeightWheelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.count;
        boolean divisibleByTen = false;
        long countFlags = 3L & dirtyFlags;
        String countLongString;

        if (countFlags != 0) {
            // A null count unboxes to 0, which shows "0" and is visible. -20 % 10 is 0, so
            // negative multiples are shown too, while 25 shows "25" but stays hidden.
            int countDataJavaLangInteger = safeUnbox(count);
            countLongString = String.valueOf(countDataJavaLangInteger);
            if (countDataJavaLangInteger % 10 == 0) {
                divisibleByTen = true;
            }
        } else {
            countLongString = null;
        }

        if (countFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countView, countLongString);
            BindingExtensions.setVisible(countView, divisibleByTen);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside mask 3, so the first pass binds even if count was never set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
            // A non-Integer value throws ClassCastException at the cast. Any id other than 42
            // returns false.
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }
}
