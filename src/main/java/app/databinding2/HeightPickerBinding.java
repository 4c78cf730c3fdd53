/*
 * Wraps a height-picker layout and binds no variables. Of the six mapped slots, only slot 5, the
 * Epoxy recycler, and slot 1, a height text view, are kept, as recyclerView and titleView. Slots 2
 * to 4 are mapped but not kept. The flags only track invalidation, executeBindings clears them,
 * and setVariable accepts every id.
 */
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

    /**
     * Maps layout ids to slots 1 to 5 of the 6-slot array; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.tv_height_layoutHeightPicker, 1);
        viewIndexMap.put(R.id.tv_heightInCentimeter_layoutHeightPicker, 2);
        viewIndexMap.put(R.id.v_pointer_layoutHeightPicker, 3);
        viewIndexMap.put(R.id.v_line_layoutHeightPicker, 4);
        viewIndexMap.put(R.id.erv_heightPicker_layoutHeightPicker, 5);
    }

    public HeightPickerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private HeightPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EpoxyRecyclerView) bindings[5], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true until executeBindings clears this bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true without storing anything, so any variable id is reported as accepted.
        return true;
    }

    public static HeightPickerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates layout_height_picker with no parent attached; the caller adds the root view.
        return new HeightPickerBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(),
            inflater.inflate(R.layout.layout_height_picker, null, false));
    }
}
