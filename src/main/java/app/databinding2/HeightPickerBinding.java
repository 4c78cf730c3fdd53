package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calnotro.ir.R;

public final class HeightPickerBinding extends RecyclerBindingBase {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.tv_height_layoutHeightPicker, 1);
        viewIndexMap.put(R.id.tv_heightInCentimeter_layoutHeightPicker, 2);
        viewIndexMap.put(R.id.v_pointer_layoutHeightPicker, 3);
        viewIndexMap.put(R.id.v_line_layoutHeightPicker, 4);
        viewIndexMap.put(R.id.erv_heightPicker_layoutHeightPicker, 5);
    }

    public HeightPickerBinding(@NonNull b4.d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, b4.g_2.i0(bindingComponent, root, 6, null, viewIndexMap));
    }

    private HeightPickerBinding(b4.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EpoxyRecyclerView) bindings[5], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        g0();
    }

    @Override
    public final void b0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean e0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void g0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        l0();
    }

    @Override
    public boolean j0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p0(int variableId, Object variable) {
        return true;
    }
}
