package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnotro.ir.R;

public final class GenderToggleBinding extends MultiViewBindingBase {

    public long dirtyFlags = -1;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.vs_female_gender, 1);
        viewIndexMap.put(R.id.vs_male_gender, 2);
        viewIndexMap.put(R.id.tv_male_gender, 3);
        viewIndexMap.put(R.id.tv_female_gender, 4);
    }

    public GenderToggleBinding(@NonNull b4.d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, b4.g_2.i0(bindingComponent, root, 5, null, viewIndexMap));
    }

    private GenderToggleBinding(b4.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (ViewSwitcher) bindings[1], (ViewSwitcher) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        g0();
    }

    @Override
    public final void b0() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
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
