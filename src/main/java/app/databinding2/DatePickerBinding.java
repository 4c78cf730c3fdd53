/*
 * Holds the three NumberPickerView wheels of the time-picker layout and binds no data. setVariable
 * accepts any id without storing anything, and executeBindings only clears pendingFlags. inflate
 * builds the layout, finds the wheels through pickerIdMap and passes them to the constructor in
 * day, month, year order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.calnotro.ir.R;
import com.calnotro.ir.designsystem.picker.NumberPickerView;

public final class DatePickerBinding extends MultiViewBindingBase {
    public static final SparseIntArray pickerIdMap;
    /**
     * Starts at zero because the constructor never calls invalidateAll, so hasPendingBindings
     * returns false until invalidateAll sets 0x1.
     */
    public long pendingFlags;

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id, so callers see each variable as accepted even though no value
        // is kept.
        return true;
    }

    static  {
        SparseIntArray idMap = new SparseIntArray();
        pickerIdMap = idMap;
        // Maps view ids to slots in the array that mapBindings returns. inflate relies on slot 1
        // holding years, slot 2 months and slot 3 days.
        idMap.put(R.id.np_years, 1);
        pickerIdMap.put(R.id.np_months, 2);
        pickerIdMap.put(R.id.np_days, 3);
    }

    public DatePickerBinding(Object component, View root, View pickerDays, View pickerMonths, View pickerYears, View other) {
        super(component, root, pickerDays, pickerMonths, pickerYears, other);
        dayPicker = (NumberPickerView) pickerDays;
        monthPicker = (NumberPickerView) pickerMonths;
        yearPicker = (NumberPickerView) pickerYears;
    }

    /** The date picker's wheels, as the view reads them. */
    public final NumberPickerView dayPicker;
    public final NumberPickerView monthPicker;
    public final NumberPickerView yearPicker;

    /** Maps the layout's views for a binder mapper outside the binding's package. */
    public static Object[] mapViews(androidx.databinding.DataBindingComponent component, View root, int count,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, count, includes, viewsWithIds);
    }

    public static DatePickerBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_time_picker, null, false);
        // Four slots: slot 0 becomes the constructor's last argument, and slots 3, 2 and 1 become
        // the day, month and year wheels.
        Object[] views = mapBindings(androidx.databinding.DataBindingUtil.getDefaultComponent(), root, 4, null, pickerIdMap);
        return new DatePickerBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), root,
            (View) views[3], (View) views[2], (View) views[1], (View) views[0]);
    }
}
