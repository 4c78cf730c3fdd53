package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.calnotro.ir.R;

public final class DatePickerBinding extends MultiViewBindingBase {
    public static final SparseIntArray pickerIdMap;
    public long pendingFlags;

    @Override
    public final void b0() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean e0() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g0() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        l0();
    }

    @Override
    public final boolean j0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean p0(int i, Object obj) {
        return true;
    }

    static  {
        SparseIntArray idMap = new SparseIntArray();
        pickerIdMap = idMap;
        idMap.put(R.id.np_years, 1);
        pickerIdMap.put(R.id.np_months, 2);
        pickerIdMap.put(R.id.np_days, 3);
    }

    public DatePickerBinding(Object component, View root, View pickerDays, View pickerMonths, View pickerYears, View other) {
        super(component, root, pickerDays, pickerMonths, pickerYears, other);
    }
}
