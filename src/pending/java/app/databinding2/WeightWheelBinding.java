package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bindingadapters.BindingAdapters;
import com.calnotro.ir.R;

public final class WeightWheelBinding extends CountBindingBase {

    public long dirtyFlags = -1;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.v_weight_ItemWeightWheel, 2);
    }

    public WeightWheelBinding(@NonNull b4.d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, b4.g_2.i0(bindingComponent, root, 3, null, viewIndexMap));
    }

    private WeightWheelBinding(b4.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g0();
    }

    @Override
    public final void b0() {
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
            int countDataJavaLangInteger = b4.g_2.m0(count);
            countLongString = String.valueOf(countDataJavaLangInteger);
            if (countDataJavaLangInteger % 10 == 0) {
                divisibleByTen = true;
            }
        } else {
            countLongString = null;
        }

        if (countFlags != 0) {
            c4.a_2.a(countView, countLongString);
            BindingAdapters.setVisible(countView, divisibleByTen);
        }
    }

    @Override
    public boolean e0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void g0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        l0();
    }

    @Override
    public boolean j0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p0(int variableId, Object variable) {
        boolean variableSet = true;
        if (42 == variableId) {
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
        Q(42);
        l0();
    }
}
